/*
 * Collects the text of every neishi element in an XML stream, in document order, as a list of
 * strings. aList is an instance field, so repeated calls on one object add to earlier entries. A
 * parse error returns whatever was gathered before it.
 */
package com.lorretia.xml;

import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ChexiNSPullParser {


	String cip = "";
	ArrayList<String> aList = new ArrayList<String>();
	public ArrayList<String> ReadXml(InputStream inputstream,    
			String inputEncoding) {    
		try {    
			XmlPullParserFactory PullParserFactory = XmlPullParserFactory.newInstance();   
			XmlPullParser xmlPullParser = PullParserFactory.newPullParser();    
			xmlPullParser.setInput(inputstream, inputEncoding);    
			int eventType = xmlPullParser.getEventType();    
			while (eventType != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {    
				String nodeName = xmlPullParser.getName();    
				if (nodeName != null) {    
					if (eventType == XmlPullParser.START_TAG) {
						if("neishi".equals(nodeName)){
							// nextText moves the parser onto the element's end tag, so the next()
							// at the loop's end steps past it.
							cip = xmlPullParser.nextText();
							Log.d("caruri------------------------nei", cip+"111111111111111111111111");
							aList.add(cip);
							cip="";
						}
					}else if(eventType == XmlPullParser.END_TAG){
						if("neishi".equals(nodeName)){

						}
					}
				}
				eventType = xmlPullParser.next();
			}

		} catch (Exception e) {    
			e.printStackTrace();    
		}    
		return aList;    
	}
}
