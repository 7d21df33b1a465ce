/*
 * Pulls car records out of an XML stream. Each list element starts a new CarBean, and its id,
 * name, cartype, carimg, carprice and site_cx children fill the matching setters. The closing list
 * tag appends the bean to listcars. Because listcars is an instance field, a second readXML call
 * on the same object appends to the earlier results.
 */
package com.lorretia.xml;

import android.util.Log;

import com.lorretia.model.CarBean;

import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class CarXML {

	CarBean car = null;
	public ArrayList<CarBean> listcars = new ArrayList<CarBean>();

	public ArrayList<CarBean> readXML(InputStream inputStream,
			String inputEncoding) {

		try {
			XmlPullParserFactory PullParserFactory = XmlPullParserFactory
					.newInstance();

			XmlPullParser xmlPullParser = PullParserFactory.newPullParser();

			xmlPullParser.setInput(inputStream, inputEncoding);

			int eventType = xmlPullParser.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT) {
				String nodeName = xmlPullParser.getName();

				// getName is null for text and document events, so only tags are examined.
				if (nodeName != null) {
					if (eventType == XmlPullParser.START_TAG) {
						if ("list".equals(nodeName)) {
							car = new CarBean();

						} else if ("id".equals(nodeName)) {

							// Child tags must come inside a list element, since car is only set
							// there.
							car.setId(xmlPullParser.nextText());

						} else if ("name".equals(nodeName)) {

							car.setCarname(xmlPullParser.nextText());

							Log.d("carid------------------------>", car.getId());
						} else if ("cartype".equals(nodeName)) {

							car.setCartype(xmlPullParser.nextText());
						} else if ("carimg".equals(nodeName)) {

							car.setImgurl(xmlPullParser.nextText());
						} else if ("carprice".equals(nodeName)) {

							car.setPrice(xmlPullParser.nextText());
						} else if ("site_cx".equals(nodeName)) {

							car.setCxid(xmlPullParser.nextText());
						}

					} else if (eventType == XmlPullParser.END_TAG
							&& "list".equals(nodeName)) {
						listcars.add(car);
						car = null;
					}
				}
				eventType = xmlPullParser.next();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return listcars;
	}
}
