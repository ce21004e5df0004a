/*
 * Holds a static table of RSS feed addresses and a lookup for the feed titles shown in the feed
 * selection dialog. URLS is a public, mutable array whose positions 0 to 61 are marked by inline
 * index comments, so an entry's position is its identity. getFeedNewsTitle reads the
 * settings_general_feed_newspaper string array, the same resource the feed selection dialog lists.
 * The indices saved from that dialog are therefore positions in this title array.
 */
package circle.news.bd.feeds;

import android.content.Context;

import circle.news.bd.R;

public class Resources {
	
	/**
	 * Blank lines only group entries visually; an entry is reached by its position in the array.
	 * Appending a feed keeps earlier positions stable, while inserting or reordering gives every
	 * later entry a new index and changes what a stored index points to.
	 */
	public static String[] URLS = {
		
		/**0**/"http://www.prothom-alo.com/feed/",
		/**1**/"http://www.ittefaq.com.bd/rss.xml",
		/**2**/"http://www.kalerkantho.com/rss.xml",
		/**3**/"http://www.jugantor.com/rss_online.xml",
		/**4**/"http://bangla.samakal.net/rss.xml",
		/**5**/"http://www.bhorerkagoj.net/online/feed",
		/**6**/"http://dailyvorerpata.com/feed/",
		
		/**7**/"http://bangla.bdnews24.com/?widgetName=rssfeed&widgetId=1151&getXmlFeed=true",
		/**8**/"http://www.banglanews24.com/rss/rss.xml",
		/**9**/"http://www.risingbd.com/rss/rss.xml",
		/**10**/"http://www.jagonews24.com/rss/rss.xml",
		/**11**/"http://bangla.thereport24.com/rss/rss.xml",
		
		/**12**/"http://bartabangla.com/feed",
		/**13**/"http://prothombarta.com/feed",
		/**14**/"http://arthosuchak.com/feed",
		/**15**/"http://www.natunbarta.com/rss.xml",
		
		/**16**/"http://www.thedailystar.net/top-news/rss.xml",
		/**17**/"http://bdnews24.com/?widgetName=rssfeed&widgetId=1150&getXmlFeed=true",
		/**18**/"http://www.theindependentbd.com/rss.xml",
		/**19**/"http://www.dhakatribune.com/rss/latest",
		/**20**/"http://thebangladeshtoday.com/feed/",
		/**21**/"http://www.dhakacourier.com.bd/feed/",

		/**22**/"http://www.atnbangla.tv/feed/",
		/**23**/"http://www.ntvbd.com/rssfeeds/latest-news.xml",
		/**24**/"http://banglavision.tv/feed",
		/**25**/"http://mohona.tv/?feed=rss2",
		/**26**/"http://ekushey-tv.com/feed/",
		/**27**/"http://ananda-alo.com/feed/",
		/**28**/"http://bangladeshinside.com/feed",
		/**29**/"http://www.kaliokalam.com/feed/", 
		
		/**30**/"http://static.cricinfo.com/rss/livescores.xml",
		
		/**31**/"http://www.theguardian.com/international/rss",
		/**32**/"http://feeds.bbci.co.uk/news/world/rss.xml",
		/**33**/"http://rss.nytimes.com/services/xml/rss/nyt/InternationalHome.xml",
		/**34**/"http://www.dailymail.co.uk/home/index.rss",
		/**35**/"http://www.forbes.com/real-time/feed2/",
		
		/**36**/"http://www.dhakatimes24.com/feed/latest-rss.xml",
		/**37**/"http://mymensinghnews.com/?feed=rss2",
		/**38**/"http://www.newsnarayanganj24.net/rss/rss.xml",
		/**39**/"http://rajbarinews24.com/?feed=rss2",
		/**40**/"http://sherpurnews24.com/feed/",
		/**41**/"http://brahmanbaria24.com/feed/",
		/**42**/"http://comillardak.com/feed/",
		/**43**/"http://www.lakshmipur24.com/feed",
		/**44**/"http://www.chalomannoakhali.com/rss/",
		/**45**/"http://news.fenionline.net/feed/",
		/**46**/"http://www.fenirshomoy.com/index.php?format=feed&type=rss",
		/**47**/"http://www.coxsbazarnews.com/?feed=rss2",
		/**48**/"http://www.chapainawabganjnews.com/feeds/posts/default?alt=rss",
		/**49**/"http://www.rajshahinews24.com/feed/",
		/**50**/"http://www.bagerhatnews.com/?feed=rss2",
		/**51**/"http://www.mathabhanga.com/feed",
		/**52**/"http://www.jessorenews24.com/feeds/posts/default?alt=rss",
		/**53**/"http://www.khulnanews.com/index.php?format=feed&type=rss",
		/**54**/"http://dainikmoulvibazar.com/?feed=rss2",
		/**55**/"http://www.amadersylhet.com/rss",
		/**56**/"http://surmatimes.com/feed/",
		/**57**/"http://dinajpurnews.com/feed",
		/**58**/"http://www.kurigramlive.com/feed",
		/**59**/"http://www.barisalnews.com/feed",
		/**60**/"http://www.ajkerbarta.com/feed/",
		/**61**/"http://patuakhaliweb.com/xenon-feed.php"
	
	};
	
	/**
	 * Each call re-reads the array from the Context's resources, so the titles follow the current
	 * resource configuration. The result has one entry per item in that resource.
	 */
	public static String[] getFeedNewsTitle(Context context) {

		String[] feedTitle_array = context.getResources().getStringArray(
				R.array.settings_general_feed_newspaper);

		return feedTitle_array;
		
	}

}
