/*
 * Returns the text of the last content element in an XML stream, or null when none was read before
 * the end or a parse error.
 */
package com.lorretia.xml;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class NewsContentPullparse {

	String contentString;

	public String ReadXml(InputStream inputstream, String inputEncoding) {
		// Reset on each call so a stream without content does not return the previous call's text.
		contentString = null;
		try {
			XmlPullParserFactory PullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlPullParser = PullParserFactory.newPullParser();
			xmlPullParser.setInput(inputstream, inputEncoding);
			int eventType = xmlPullParser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String nodeName = xmlPullParser.getName();
				if (nodeName != null) {
					if (eventType == XmlPullParser.START_TAG
							&& !"list".equals(nodeName)) {
						if ("content".equals(nodeName)) {
							contentString = xmlPullParser.nextText();
						}
					}
				}
				eventType = xmlPullParser.next();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return contentString;
	}
}
