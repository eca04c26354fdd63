/*
 * Produces a signature for a string: it appends a fixed suffix, hashes the UTF-8 bytes with MD5
 * and returns the digest as hex, through an eagerly created single instance.
 */
package com.game.baseutilslib;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.io.UnsupportedEncodingException;

public class KeysUtils {

	// 调取签名方式
	public String encryption(String siStrs) {
		StringBuilder siSign = new StringBuilder(siStrs).append("YOUR_SIGN_SALT");
		// 调取签名方式
		byte[] md = DigestUtils.md5(getContentBytes(siSign.toString(), "utf-8"));
		// Hex.encodeHex gives lowercase characters, so the signature is always 32 lowercase hex
		// characters.
		String sign = new String(Hex.encodeHex(md));
		return sign;
	}

	private static KeysUtils instance = new KeysUtils();

	private KeysUtils() {

	}

	public static KeysUtils getInstance() {
		return instance;
	}


	/**
	 * 按指定字符集取字符串的字节, 字符集为空时用默认字符集
	 *
	 * @param content 内容
	 * @param charset 字符集
	 * @return 字节数组
	 */
	private static byte[] getContentBytes(String content, String charset) {
		// A null or empty charset falls back to the platform default; an unknown one becomes an
		// unchecked RuntimeException.
		if (charset == null || "".equals(charset))
			return content.getBytes();
		try {
			return content.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("MD5是:" + charset);
		}
	}
}
