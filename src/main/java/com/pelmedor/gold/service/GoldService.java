/*
 * Posts a JSON body to a gold account endpoint and reduces the reply to its IsSuccess flag. Both
 * public calls build their body and share post, so I/O and JSON errors reach the caller.
 */
package com.pelmedor.gold.service;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

import com.pelmedor.gold.cash.InterfaceUrlManager;

/**
 * Calls the gold account service: a JSON body is posted and IsSuccess is read from the answer.
 */
public class GoldService {

	/**
	 * 更改交易密码
	 */
	public boolean setTransCode(String userId, String code) throws IOException, JSONException {
		// The code goes out under password exactly as passed in.
		JSONObject body = new JSONObject().put("userId", userId).put("password", code);
		return post(InterfaceUrlManager.CHANGE_PW_URL(), body);
	}

	/**
	 * 申请提现, code being the MD5 digest of the transaction password
	 */
	public boolean submitApply(String userId, String bankAccount, String money, String code)
			throws IOException, JSONException {
		JSONObject body = new JSONObject().put("userId", userId).put("bankAccount", bankAccount)
				.put("money", money).put("password", code);
		return post(InterfaceUrlManager.SUBMIT_APPLY_URL(), body);
	}

	private boolean post(String url, JSONObject body) throws IOException, JSONException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.toString().getBytes(StandardCharsets.UTF_8));
			}
			// An HTTP error status makes getInputStream throw IOException instead of returning
			// false.
			try (InputStream in = connection.getInputStream()) {
				// The \A delimiter turns the whole reply into one token; an empty reply makes
				// next() throw.
				String answer = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
				// A missing IsSuccess key gives false.
				return new JSONObject(answer).optBoolean("IsSuccess");
			}
		} finally {
			connection.disconnect();
		}
	}
}
