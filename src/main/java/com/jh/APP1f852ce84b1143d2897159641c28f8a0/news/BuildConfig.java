package com.jh.APP1f852ce84b1143d2897159641c28f8a0.news;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
	public final static boolean DEBUG = false;
}
