/*
 * Reads one news item from an XML pull stream. Each id start tag begins a fresh News, and title,
 * content and riqi tags fill the current one. Other tags, and events without a name, are passed
 * over. The News returned is the last one begun, so when a stream holds several id tags only the
 * final item survives.
 */
package com.lorretia.adapter;

import android.util.Log;

import com.lorretia.model.News;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class NewsConAdapter {
	/**
	 * Kept between calls. If a stream holds no id tag, readXML returns the News from an earlier
	 * call, or null on the first call.
	 */
	News news = null;

	public News readXML(InputStream inputStream, String inputEncoding) {
		try {

			XmlPullParserFactory PullParserFactory = XmlPullParserFactory
					.newInstance();
			XmlPullParser xmlPullParser = PullParserFactory.newPullParser();
			xmlPullParser.setInput(inputStream, inputEncoding);
			int eventType = xmlPullParser.getEventType();
			Log.d("NewsPullParser", "yes");
			while (eventType != XmlPullParser.END_DOCUMENT) {

				String tagname = xmlPullParser.getName();

				// Text and document events have no name, so only start and end tags reach the
				// switch.
				if (tagname != null) {
					switch (eventType) {
					case XmlPullParser.START_DOCUMENT:

						break;
					case XmlPullParser.START_TAG:

						if ("id".equals(tagname)) {
							news = new News();
							// nextText reads the element's text and leaves the parser on its end
							// tag, so the following next moves past the element.
							news.setId(xmlPullParser.nextText());
						} else if ("title".equals(tagname)) {
							news.setTitle(xmlPullParser.nextText());
						} else if ("content".equals(tagname)) {
							news.setContent(xmlPullParser.nextText());
						}
						else if("riqi".equals(tagname)){
							news.setDate(xmlPullParser.nextText());
						}

						break;
					case XmlPullParser.END_TAG:

						break;
					}
				}
				eventType = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {

			// Parse and read errors are printed, and the partly filled News is returned instead of
			// an exception.
			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
		return news;
	}

}
