/*
 * Wraps HttpURLConnection for a GET that returns the raw response stream, and for a form POST that
 * returns the body as text. Both set only a 10 s connect timeout. The POST reports any failure as
 * null rather than throwing.
 */
package com.lorretia.utils;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * HTTP GET and form POST to the dealer server.
 */
public class GetInternetData {

	// 返回GET请求的内容, 由调用者读取
	public static InputStream getInputStream(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		// The caller owns the stream and must close it.
		return conn.getInputStream();
	}

	// 以UTF-8表单提交, 返回应答文本; 失败时返回null
	public static String SendPost(String url, List<NameValuePair> params) {
		try {
			StringBuilder sb = new StringBuilder();
			for (NameValuePair p : params) {
				// An ampersand goes between pairs only, so one pair gives "a=1" and an empty list
				// gives an empty body.
				if (sb.length() > 0) {
					sb.append('&');
				}
				// Form encoding turns a space into '+' and each non-ASCII character into %XX bytes
				// of its UTF-8 form.
				sb.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(p.getValue(), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(sb.toString().getBytes("UTF-8"));
			out.close();
			// Any status other than 200 gives null without reading the body.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			for (int n; (n = in.read(buf)) != -1;) {
				bytes.write(buf, 0, n);
			}
			in.close();
			// The text is decoded only after all bytes are in, so a UTF-8 character split across
			// two 1024-byte reads stays whole.
			return bytes.toString("UTF-8");
		} catch (IOException e) {
			// Timeouts and connection errors end here as null too.
			e.printStackTrace();
			return null;
		}
	}
}
