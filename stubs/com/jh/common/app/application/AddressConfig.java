/*
 * Stand-in for the maker's framework class of the same name: service hosts by key, read from
 * address.properties on the classpath.
 */
package com.jh.common.app.application;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class AddressConfig {

	private static AddressConfig instance;
	private final Properties addresses = new Properties();

	private AddressConfig() {
		try (InputStream in = AddressConfig.class.getClassLoader().getResourceAsStream("address.properties")) {
			addresses.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static synchronized AddressConfig getInstance() {
		if (instance == null) {
			instance = new AddressConfig();
		}
		return instance;
	}

	public String getAddress(String key) {
		return addresses.getProperty(key);
	}

	public String getGameAddress() {
		return getAddress("GameAddress");
	}

	public String getGoldAddress() {
		return getAddress("GoldAddress");
	}
}
