/*
 * Collects the text of each waiguan element in an XML stream, in document order, into a list of
 * strings. Since aList belongs to the object, calling ReadXml again appends to the previous
 * results. After a parse error, the entries read so far are returned.
 */
package com.lorretia.xml;

import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ChexiWGPullParser {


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
					if (eventType == org.xmlpull.v1.XmlPullParser.START_TAG) {
						if ("waiguan".equals(nodeName)) {    
							// After nextText the parser sits on the closing waiguan tag; the
							// loop's next() then moves beyond it.
							cip = xmlPullParser.nextText();
							Log.d("imguri--------------------", cip+"00000000000000000000");
							aList.add(cip);
							cip="";
						}
					}else if(eventType == org.xmlpull.v1.XmlPullParser.END_TAG){
						if("waiguan".equals(nodeName)){
						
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
