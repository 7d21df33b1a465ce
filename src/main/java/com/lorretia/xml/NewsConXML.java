/*
 * Builds a single News from an XML stream. An id element creates the object, and the title,
 * content and riqi elements that follow fill it. If several id elements appear, each starts a
 * fresh News and the last one is returned.
 */
package com.lorretia.xml;

import android.util.Log;

import com.lorretia.model.News;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class NewsConXML {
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
				String nodeName = xmlPullParser.getName();

				if (nodeName != null) {
					if (eventType == XmlPullParser.START_TAG) {
						if ("id".equals(nodeName)) {
							news = new News();

							news.setId(xmlPullParser.nextText());
						} else if ("title".equals(nodeName)) {
							// title, content and riqi must follow an id, because news is only
							// created there.
							news.setTitle(xmlPullParser.nextText());

							Log.d("newsid----------->", news.getId());
						} else if ("content".equals(nodeName)) {
							news.setContent(xmlPullParser.nextText());
						} else if ("riqi".equals(nodeName)) {

							news.setDate(xmlPullParser.nextText());
						}

					}

				}
				eventType = xmlPullParser.next();

			}

		} catch (XmlPullParserException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}

		return news;
	}
}
