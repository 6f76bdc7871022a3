package com.pelmedor.gold;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.junit.rules.ExternalResource;

/** Runs stubs/gold-server.js on its default port, the one that address.properties names. */
public class GoldServer extends ExternalResource {

	private Process process;

	@Override
	protected void before() throws IOException {
		// Needs node on the PATH and the project root as working directory, since the script path
		// is relative.
		process = new ProcessBuilder("node", "stubs/gold-server.js").redirectErrorStream(true).start();
		// The server prints one line once it listens.
		System.out.println(new BufferedReader(new InputStreamReader(process.getInputStream())).readLine());
	}

	@Override
	protected void after() {
		process.destroy();
	}
}
