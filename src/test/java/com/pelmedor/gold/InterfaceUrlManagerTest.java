/*
 * Pins each InterfaceUrlManager URL to the host from address.properties joined with its service
 * path.
 */
package com.pelmedor.gold;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmedor.gold.cash.InterfaceUrlManager;

public class InterfaceUrlManagerTest {

	@Test
	public void urlsAreTheHostFromAddressPropertiesAndTheirPath() {
		// Must match address.properties, the port the GoldServer rule listens on; the trailing
		// slash means each path is appended without one.
		String host = "http://localhost:8097/";
		assertEquals(host + "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/ChangePassword", InterfaceUrlManager.CHANGE_PW_URL());
		assertEquals(host + "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/Withdraw", InterfaceUrlManager.SUBMIT_APPLY_URL());
		assertEquals(host + "Pelmedor.AMP.Game.BP.GameBP.svc/GetNoPlayedGames", InterfaceUrlManager.GETNOUSEREARN_NEW());
		assertEquals(host + "Pelmedor.AMP.Game.BP.GameBP.svc/GetGames", InterfaceUrlManager.GetGames());
		assertEquals(host + "Pelmedor.AMP.FSP.SV.GoldAccountSV.svc/GetBalanceAndTodayIncome",
				InterfaceUrlManager.GetBalanceAndTodayIncome());
		assertEquals(host + "Pelmedor.AMP.ADM.SV.CatechismAdManagementSV.svc/GetCatechismAd", InterfaceUrlManager.GetCatechismAd());
		assertEquals(host + "Pelmedor.AMP.CSS.BP.PersonalCertificationBP.svc/IsOrNoPersonalCertification",
				InterfaceUrlManager.IsOrNoPersonalCertification());
		// chargenopay is the only URL here outside a .svc service path.
		assertEquals(host + "alipay/chargenopay", InterfaceUrlManager.chargenopay());
	}
}
