/*
 * Turns an XML stream into a list of News items. Each list element opens a News, its id, title and
 * riqi children fill it, and the closing list tag appends it to listNews. listNews lives on the
 * object, so a second readXML call appends to the first call's items.
 */
package com.lorretia.xml;

import android.util.Log;

import com.lorretia.model.News;

import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class NewsListXML{


	News news = null;
	public ArrayList<News> listNews = new ArrayList<News>();
	public ArrayList<News> readXML(InputStream inputStream,
			String inputEncoding) {

		try {
			XmlPullParserFactory PullParserFactory = XmlPullParserFactory
					.newInstance();

			XmlPullParser xmlPullParser = PullParserFactory.newPullParser();

			xmlPullParser.setInput(inputStream, inputEncoding);

			int eventType = xmlPullParser.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT) {
				String nodeName = xmlPullParser.getName();

				if (nodeName != null) {
					if (eventType == XmlPullParser.START_TAG) {
						if ("list".equals(nodeName)) {
							news = new News();

						} else if ("id".equals(nodeName)) {

							// id, title and riqi are read only inside a list element, where news
							// is non-null.
							news.setId(xmlPullParser.nextText());

							Log.d("newsid----------------xml", news.getId());
						} else if ("title".equals(nodeName)) {
							news.setTitle(xmlPullParser.nextText());

						} else if ("riqi".equals(nodeName)) {
							news.setDate(xmlPullParser.nextText());
						}

					} else if (eventType == XmlPullParser.END_TAG
							&& "list".equals(nodeName)) {
						listNews.add(news);
						news = null;
					}
				}
				eventType = xmlPullParser.next();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return listNews;
	}
}
