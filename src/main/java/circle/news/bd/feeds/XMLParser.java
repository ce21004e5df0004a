package circle.news.bd.feeds;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads news feeds: one map per entry with the keys "title" and "link". A feed that can't be
 * fetched or read throws.
 */
public class XMLParser {

	/** An RSS feed: its item elements, each with title and link. */
	public static ArrayList<HashMap<String, String>> parse(String url) throws Exception {
		return read(url, "item");
	}

	/** Feed 0 is read as Atom: its entry elements, each with title and the href of link. */
	public static ArrayList<HashMap<String, String>> parseProthomAlo(String url) throws Exception {
		return read(url, "entry");
	}

	private static ArrayList<HashMap<String, String>> read(String url, String entryTag) throws Exception {
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try (InputStream in = connection.getInputStream()) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			HashMap<String, String> entry = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				String name = parser.getName();
				if (event == XmlPullParser.START_TAG) {
					if (name.equals(entryTag)) {
						entry = new HashMap<String, String>();
					} else if (entry != null && name.equals("title")) {
						entry.put("title", parser.nextText());
					} else if (entry != null && name.equals("link")) {
						String href = parser.getAttributeValue(null, "href");
						entry.put("link", href != null ? href : parser.nextText().trim());
					}
				} else if (event == XmlPullParser.END_TAG && name.equals(entryTag)) {
					list.add(entry);
					entry = null;
				}
			}
		} finally {
			connection.disconnect();
		}
		return list;
	}

	/** A title for display: CDATA markers, line breaks and surrounding white space gone. */
	public static String refine(String title) {
		return title.replace("<![CDATA[", "").replace("]]>", "").replaceAll("[\r\n]", "").trim();
	}
}
