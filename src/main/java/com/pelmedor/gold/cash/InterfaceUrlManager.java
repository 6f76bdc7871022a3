/*
 * Builds the full endpoint URL for each remote service call by joining a base address from the
 * AddressConfig singleton with a fixed service path. Most methods look the base up by key:
 * "GoldAddress", "GameAddress", "Advertisement", "CssAddress" or "PayAddress". A few use the
 * getGameAddress or getGoldAddress accessors. Each call does the lookup again, and this class
 * keeps no state. It only forms URLs; callers send the request and its parameters.
 */
package com.pelmedor.gold.cash;

import com.jh.common.app.application.AddressConfig;

public class InterfaceUrlManager {

	/**
	 * 用户添加提现方式 参数：{"userId":"","customerId":"","bankName":"","bankAccount":
	 * "","bankType":""}
	 * 
	 * @return
	 */
	public static String ADDWITHDRAWACCOUNT() {
		// No separator is added, so the configured base must end with a slash for the joined URL
		// to be valid.
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.ExchangeSV.svc/BindChargeAccount";
	}

	/**
	 * 用户查询已有提现方式 参数：{"userId":"","customerId":""}
	 * 
	 * @return
	 */
	public static String GETWITHDRAWACCOUNTS() {
		// Calls GetWithdrawAccounts on ExchangeSV; ACOUNTS_URL calls a method of the same name on
		// GoldAccountSV.
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.ExchangeSV.svc/GetWithdrawAccounts";
	}

	/**
	 * 兑换金币 参数：{"userId":"","customerId":"","bankAccount":"","money":""}
	 *   bankAccount-绑定的支付宝账户
	 * @return
	 */
	public static String APPLYWITHDRAW() {
		// ApplyWithdraw on ExchangeSV is a different endpoint from Withdraw on GoldAccountSV,
		// which SUBMIT_APPLY_URL returns.
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.ExchangeSV.svc/ApplyWithdraw";
	}

	/**
	 * 解绑支付宝账户
	 * {"userId":"","customerdId":"","bankAccount":""}
	 * bankAccount-解绑的支付宝账户
	 * @return
	 */
	public static String DELETEACCOUNT() {
		// Calls DeleteChargeAccount on ExchangeSV; DELETE_ACOUNT_URL calls DeleteWithdrawAccount
		// on GoldAccountSV instead.
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.ExchangeSV.svc/DeleteChargeAccount";
	}
	
	
	/**
	 * 挣赚 >> 未赚红包
	 * @return
	 */
	public static String GETNOUSEREARN() {
		// Uses the "GoldAddress" base and the GoldEarnerSV service.
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldEarnerSV.svc/GetNoUsedEarners";
	}
	
	/**
	 * 挣赚 >> 未赚红包 (包括游戏和红包的数据)
	 * userId:用户Id
	 * CustomerId:customerId
	 * PageIndex:页码
	 * @return
	 */
	public static String GETNOUSEREARN_NEW() {
		// Unlike GETNOUSEREARN, this resolves against the "GameAddress" base and calls
		// GetNoPlayedGames on GameBP. The parameter list in the comment above includes a page
		// index.
		return AddressConfig.getInstance().getAddress("GameAddress")
				+ "Pelmedor.AMP.Game.BP.GameBP.svc/GetNoPlayedGames";
	}
	

	/**
	 * 获取兑换记录 参数：{"userId":"","customerId":"","startDate":"","stopDate":""}
	 * 
	 * @return
	 */
	public static String GETTRADEDETAIL() {
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/GetTradeDetail";
	}	
	
	/**
	 * 金币明细
	 * 月份里面的具体信息（某个帐号在某段时间的详细流水）
	 * @return
	 */
	public static String GETMONTHTRADES() {
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/GetMonthTrades";
	}
	
	
	
	/**
	 * 获得红包广告图
	 * @return
	 */
	public static String GetCatechismAd() {
		// The only method here that uses the "Advertisement" base.
		return AddressConfig.getInstance().getAddress("Advertisement")
				+ "Pelmedor.AMP.ADM.SV.CatechismAdManagementSV.svc/GetCatechismAd";
	}
	
	
	/**
	 * 游戏--》 获得游戏的商品图片和名称
	 * @return
	 */
	public static String GetLotteryPicAndNameByLid() {
		// Uses the getGameAddress accessor instead of the keyed lookup that UpdateWinPlayerBuyed
		// and GETNOUSEREARN_NEW use for "GameAddress".
		return AddressConfig.getInstance().getGameAddress()
				+ "Pelmedor.AMP.Game.BP.LotteryInfoBP.svc/GetLotteryPicAndNameByLid";
	}
	
	
	/**
	 * 游戏--》 统计参与游戏的记录
	 * @return
	 */
	public static String GetFirstTimeForLotteryById() {
		return AddressConfig.getInstance().getGameAddress()
				+ "Pelmedor.AMP.Game.BP.LotteryBP.svc/GetFirstTimeForLotteryById";
	}
	
	/**
	 * 游戏--》 获得商城游戏列表
	 * @return
	 */
	public static String GetGames() {
		return AddressConfig.getInstance().getGameAddress()
				+ "Pelmedor.AMP.Game.BP.GameBP.svc/GetGames";
	}
	
	
	/**
	 * 游戏 >> 更新参与次数
	 * @return
	 */
	public static String UpdateWinPlayerBuyed() {
		return AddressConfig.getInstance().getAddress("GameAddress")
				+ "Pelmedor.AMP.Game.BP.LotteryInfoBP.svc/UpdateWinPlayerBuyed";
	}
	
	/**
	 * 获得玩乐币-积分-余额
	 * 
	 * @return
	 */
	public static String GetBalanceAndTodayIncome() {
		// Uses the getGoldAddress accessor, while the other GoldAccountSV methods here look up
		// "GoldAddress" by key.
		return AddressConfig.getInstance().getGoldAddress()
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/GetBalanceAndTodayIncome";
	}
	
	/**
	 * 是否已实名认证 输入参数：UserId
	 * 输出参数：
	 * {"State":1,"IsPass":true|"IsOrNot":true,"BuzMessage":"buzmessage","Message"
	 * : "message "}
	 * 
	 * 正常返回：{"State":1,"IsPass":true|"IsOrNot":false,"BuzMessage":null}
	 * 异常返回：{"ExceptionInfo":{},"State":-1,"IsPass":null
	 * |"IsOrNot":null,"BuzMessage":"buzmessage "} 参数说明：
	 * 调用接口异常：ExceptionInfo非空，State=-1，BuzMessage、IsOrNot、IsPass null
	 * 业务异常：BuzMessage as buzmessage，State非-1，其它null | 根据BuzMessage处理业务
	 * 成功情况：BuzMessage、ExceptionInfo null
	 * 
	 * 未实名认证：IsPass＝false,IsOrNot=true,消息提示：您还没有实名认证，请先验证实名
	 * 
	 * 取消实名认证：IsPass=false,IsOrNot=false,消息提示：您的实名认证已失效，请重新验证实名
	 */
	public static String IsOrNoPersonalCertification() {
		// The only method here that uses the "CssAddress" base. The State, IsPass, IsOrNot and
		// BuzMessage fields described above are read by the caller, not here.
		return AddressConfig.getInstance().getAddress("CssAddress")
				+ "Pelmedor.AMP.CSS.BP.PersonalCertificationBP.svc/IsOrNoPersonalCertification";
	}

	/**
	 * 获得玩乐币-积分
	 * 
	 * @return
	 */
	public static String GetAnonymousBalance() {
		// Same GoldAccountSV service as GetBalanceAndTodayIncome, but it calls
		// GetAnonymousBalance.
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/GetAnonymousBalance";
	}

	/**
	 * 收入领先情况
	 * 
	 * @return
	 */
	public static String USER_INCOME_URL() {
		// This method and the next two share GoldCenterSV; the ones after them use GoldAccountSV.
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldCenterSV.svc/GetIncomeRank";
	}

	/**
	 * 积分、余额和提现比例
	 * 
	 * @return
	 */
	public static String BANLANCE_RATE_URL() {
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldCenterSV.svc/GetBalanceAndRate";
	}

	/**
	 * 消费金额列表
	 * 
	 * @return
	 */
	public static String CHARGE_OPTION_URL() {
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldCenterSV.svc/GetChargeOptions";
	}	

	/**
	 * 用户信息
	 * 
	 * @return
	 */
	public static String USER_INFO_URL() {
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/GetSummary";
	}

	/**
	 * 显示密码状态
	 * 
	 * @return
	 */
	public static String HAS_PW_URL() {
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/HasPassword";
	}

	/**
	 * 提现帐号列表
	 * 
	 * @return
	 */
	public static String ACOUNTS_URL() {
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/GetWithdrawAccounts";
	}

	/**
	 * 删除提现帐号
	 * 
	 * @return
	 */
	public static String DELETE_ACOUNT_URL() {
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/DeleteWithdrawAccount";
	}

	/**
	 * 添加资金帐号
	 * 
	 * @return
	 */
	public static String ADD_ACOUNT_URL() {
		// The endpoint this method returns is on a different service from ADDWITHDRAWACCOUNT,
		// which calls BindChargeAccount on ExchangeSV.
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/AddWithdrawAccount";
	}

	/**
	 * 更改交易密码
	 * 
	 * @return
	 */
	public static String CHANGE_PW_URL() {
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/ChangePassword";
	}

	/**
	 * 申请提现
	 * 
	 * @return
	 */
	public static String SUBMIT_APPLY_URL() {
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/Withdraw";
	}

	/**
	 * 转让积分
	 * 
	 * @return
	 */
	public static String TRANSFER_URL() {
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/Transfer";
	}

	/**
	 * 积分流水
	 * 
	 * @return
	 */
	public static String TRADES_URL() {
		return AddressConfig.getInstance().getAddress("GoldAddress")
				+ "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/GetTrades";
	}
	
	/**
	 * 支付宝接口
	 * @return
	 */
	public static String chargenopay() {
		// The only path here that is lower-case and has no .svc service segment; it is joined to
		// the "PayAddress" base.
		return AddressConfig.getInstance().getAddress("PayAddress")
				+ "alipay/chargenopay";
	}
}
