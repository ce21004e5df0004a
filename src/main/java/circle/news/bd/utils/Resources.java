/*
 * Holds the fixed catalogue an Android news reader draws from. It has resource-id tables for
 * frames, backgrounds, drawer icons and theme colours, a table of browser font-size steps, and the
 * paired THUMBS and URLS tables of sites grouped by category. Both site tables are indexed as
 * [category][site], and getNewsTitle picks a string array by the same category index, so one (row,
 * column) pair can fetch a site's logo, address and title. The Context-taking methods read
 * localized text from app resources at call time. Every table is a public static field shared by
 * all callers, so a write through any reference is seen app-wide.
 */
package circle.news.bd.utils;

import android.content.Context;

import circle.news.bd.R;

/**
 * Every member is static, and the shown code never creates an instance. The class name matches
 * android.content.res.Resources, so in this file, and in any file importing both, the bare name
 * means this class and the Android type must be written in full. The methods below avoid naming it
 * by chaining off context.getResources(). ITEM_FRAME holds 24 drawable ids: frame_1 and frame_2,
 * then item_frame7 through item_frame28.
 */
public class Resources {
	/**
	 * Font file name kept as a plain string. The field is neither final nor private, so an
	 * assignment anywhere replaces the value for every later reader in the process.
	 */
	public static String fontName = "solaimanlipi.ttf";
	/**
	 * Fixed display text. Like the other fields it is public and reassignable rather than a
	 * constant.
	 */
	public static String FROM_TEXT = "From all bangla newspaper App(i-it)";

	////////Other Resources/////////////
	public static Integer[] ITEM_FRAME = {
				R.drawable.frame_1, 							R.drawable.frame_2,
				R.drawable.item_frame7, 			R.drawable.item_frame8,
				R.drawable.item_frame9, 			R.drawable.item_frame10,
				R.drawable.item_frame11, 			R.drawable.item_frame12,
				R.drawable.item_frame13, 			R.drawable.item_frame14,
				R.drawable.item_frame15, 			R.drawable.item_frame16,
				R.drawable.item_frame17, 			R.drawable.item_frame18,
				R.drawable.item_frame19, 			R.drawable.item_frame20,
				R.drawable.item_frame21, 			R.drawable.item_frame22,
				R.drawable.item_frame23, 			R.drawable.item_frame24,
				R.drawable.item_frame25, 			R.drawable.item_frame26,
				R.drawable.item_frame27, 			R.drawable.item_frame28
	};

	/**
	 * Five ascending steps from 70 up to 150, with 100 at index 2. A selection stored as an index
	 * into this array must stay within 0 to 4, and inserting a step shifts the value that every
	 * saved index maps to. This is an int[] while the drawable tables are Integer[], so these
	 * entries are primitives and cannot be null.
	 */
	public static int[] BROWSER_FONT_SIZE = {70, 85, 100, 125, 150};

		/**
		 * Eight icon ids. R.drawable.ic_pink sits at both index 0 and index 7, so those two
		 * positions show the same icon while the length stays 8. Any list matched to this array by
		 * index needs the same length.
		 */
		public static Integer[] DRAWER_ICON = {
				R.drawable.ic_pink, R.drawable.ic_purple,
				R.drawable.ic_blue, R.drawable.ic_green,
				R.drawable.ic_orange, R.drawable.ic_brown,
				R.drawable.ic_amber, R.drawable.ic_pink
		};

	/**
	 * Twenty-five background ids: six numbered bg images, eleven bg_opp colour variants, then bg20
	 * through bg27. The trailing comma after bg27 is legal Java and adds no element, so the last
	 * valid index is 24.
	 */
	public static Integer[] BACKGROUND = {
			R.drawable.bg1, 			R.drawable.bg3,
			R.drawable.bg4, 			R.drawable.bg5,
			R.drawable.bg8, 			R.drawable.bg11,
			R.drawable.bg_opp_nav_blue, R.drawable.bg_opp_light_blue,
			R.drawable.bg_opp_red, 		R.drawable.bg_opp_pink,
			R.drawable.bg_opp_purple, 	R.drawable.bg_opp_indigo,
			R.drawable.bg_opp_teal, 	R.drawable.bg_opp_green,
			R.drawable.bg_opp_light_green, 		R.drawable.bg_opp_orange,
			R.drawable.bg_opp_brown, 			R.drawable.bg20,
			R.drawable.bg21, 			R.drawable.bg22,
			R.drawable.bg23, 			R.drawable.bg24,
			R.drawable.bg25, 			R.drawable.bg26,
			R.drawable.bg27,
	};

	/**
	 * Looks the string up through the Context's resources on every call. The text therefore
	 * follows the locale and configuration active at that moment instead of being cached here.
	 */
	public static String getDetailsTitle(Context context) {
		return context.getResources().getString(R.string.details);
	}

	/**
	 * Returns the home tab labels in resource order. The number of labels comes from the array
	 * resource, not from any table in this class.
	 */
	public static String[] getTabTitle(Context context) {
		return context.getResources().getStringArray(R.array.tab_home_titles);
	}

	/**
	 * Same resource lookup, for the settings screen's tab labels.
	 */
	public static String[] getSettingsTabTitle(Context context) {
		return context.getResources().getStringArray(R.array.tab_settings_titles);
	}

	/**
	 * Single heading string, read fresh from resources like the arrays below.
	 */
	public static String getDrawerTopTitle(Context context) {
		return context.getResources().getString(R.string.drawer_top_title);
	}

	/**
	 * Drawer labels come from resources, while DRAWER_ICON is fixed in this class with 8 entries.
	 * Pairing the two by index only lines up while the resource array has that same length and
	 * order.
	 */
	public static String[] getDrawerTitle(Context context) {
		return context.getResources().getStringArray(R.array.drawer_titles);
	}

	/**
	 * Titles and descriptions for the general settings come from two separate arrays. If they are
	 * matched by index, both resources need the same length and order.
	 */
	public static String[] getSettingsGeneralItemTitle(Context context) {
		return context.getResources().getStringArray(R.array.settings_general_item_titles);
	}
	/**
	 * Counterpart of getSettingsGeneralItemTitle. Entry i here only describes entry i there if
	 * both resource arrays keep the same order.
	 */
	public static String[] getSettingsGeneralItemDescription(Context context) {
		return context.getResources().getStringArray(R.array.settings_general_item_description);
	}
	/**
	 * Browser settings titles, kept in a separate resource from the general settings ones.
	 */
	public static String[] getSettingsBrowserItemTitle(Context context) {
		return context.getResources().getStringArray(R.array.settings_browser_item_titles);
	}
	/**
	 * Descriptions paired by position with getSettingsBrowserItemTitle, under the same length and
	 * order rule as the general pair.
	 */
	public static String[] getSettingsBrowserItemDescription(Context context) {
		return context.getResources().getStringArray(R.array.settings_browser_item_description);
	}

	/**
	 * Resolves one site's display title: row selects a category's string array, and colomn selects
	 * the entry inside it. No bounds check is done. A row outside 0 to 17, or a colomn past the
	 * end of the chosen array, throws ArrayIndexOutOfBoundsException.
	 */
	public static String getNewsTitle(Context context, int row, int colomn) {
		// Rebuilt on each call. Its 18 ids follow the same category order as the labelled rows of
		// THUMBS and URLS, from Bangla news first to Barishal last, so one row number selects
		// matching categories in all three. Example: row 6 picks R.array.title_sports here and the
		// sports rows of both tables.
		int[] titles = {
				R.array.title_bangla, R.array.title_ebangla, R.array.title_online, R.array.title_english,
				R.array.title_television, R.array.title_kolkata, R.array.title_sports, R.array.title_technology,
				R.array.title_magazine, R.array.title_international, R.array.title_jobs, R.array.title_dhaka,
				R.array.title_chittagong, R.array.title_rajshahi, R.array.title_khulna, R.array.title_sylhet,
				R.array.title_rangpur, R.array.title_barishal
		};
		// The whole string array is loaded from resources even though only one element is
		// returned. For row 13 this loads title_rajshahi.
		String[] titleList = context.getResources().getStringArray(titles[row]);
		// colomn is used directly as the index. A caller that takes it from THUMBS or URLS gets
		// the matching title only while the string array lists sites in the same order. For
		// example, colomn 4 of row 13 is the last of the five Rajshahi entries in both tables.
		return titleList[colomn];
	}

	/**
	 * Logo drawable ids as a jagged [category][site] array of 18 rows, each holding 5 to 34
	 * entries. Each row has exactly as many entries as the same row of URLS, and position c in one
	 * matches position c in the other. Adding, removing or reordering a site must therefore happen
	 * at the same index in both tables and in the title array, or logos and addresses drift apart.
	 * Some drawables appear in more than one row, so one image can stand for a site listed under
	 * several categories.
	 */
	public static Integer[][] THUMBS = {
			/* BANGLA NEWS */
			{
					R.drawable.prothom_alo, R.drawable.manob_jomin,
					R.drawable.noya_diganta, R.drawable.ittefaq,
					R.drawable.bangladesh_protidin, R.drawable.kaler_kontha,
					R.drawable.jugantor, R.drawable.somokal,
					R.drawable.inqilab, R.drawable.vorer_kagoj,
					R.drawable.jaijaidin, R.drawable.jonokontha,
					R.drawable.vorer_pata, R.drawable.manob_kontha,
					R.drawable.sonbad, R.drawable.songram,
					R.drawable.bortoman, R.drawable.dinkal,
					R.drawable.sokaler_khobor, R.drawable.dainikamadershomoy,
					R.drawable.bonikbarta, R.drawable.bhorer_dak,
					R.drawable.djanata, R.drawable.dainikdestiny,
					R.drawable.amaderorthonete, R.drawable.alokitobangladesh,
					R.drawable.bangladeshshomoy, R.drawable.ajkalerkhbor,
					R.drawable.sorejominbarta, R.drawable.dailyniropekkha,
					R.drawable.sangbadprotidin, R.drawable.deshkalbd,
					R.drawable.amar_sangbad, R.drawable.nabochatona
			},
			/* BANGLA EPAPER */
			{
					R.drawable.prothom_alo, R.drawable.noya_diganta,
					R.drawable.ittefaq, R.drawable.vorer_pata,
					R.drawable.jugantor, R.drawable.somokal,
					R.drawable.inqilab, R.drawable.manob_kontha,
					R.drawable.ejanakantha, R.drawable.sokaler_khobor,
					R.drawable.bangladesh_protidin, R.drawable.alokitobangladesh,
					R.drawable.ekholakagoj, R.drawable.bonikbarta,
					R.drawable.dailyniropekkha, R.drawable.deshkalbd,
					R.drawable.dainikamadershomoy, R.drawable.nabochatona
			},
			/* ONLINE NEWS */
			{
					R.drawable.bdnews24, R.drawable.bbc_bangla,
					R.drawable.priyo, R.drawable.banglanews24,
					R.drawable.banglatribune, R.drawable.jago,
					R.drawable.somoyerkonthosor, R.drawable.the_report,
					R.drawable.bartabangla, R.drawable.risingbd,
					R.drawable.prothombarta, R.drawable.arthosuchak,
					R.drawable.bd24live, R.drawable.notunbarta,
					R.drawable.banglamail24, R.drawable.sangbad24,
					R.drawable.onnews24, R.drawable.bdpress,
					R.drawable.gonokantho, R.drawable.dainikbangla,
					R.drawable.poriborton, R.drawable.bdview24
			},
			/* ENGLISH NEWS */
			{
					R.drawable.daily_star, R.drawable.prothom_alo,
					R.drawable.bdnews24,  R.drawable.new_age,
					R.drawable.new_nation,R.drawable.independent,
					R.drawable.daily_sun, R.drawable.observerbd,
					R.drawable.bangladesh_today,R.drawable.thefinancialexpress,
					R.drawable.ittefaq,   R.drawable.somokal,
					R.drawable.dhaka_tribune,  R.drawable.news_today,
					R.drawable.dhaka_courier, R.drawable.bonikbarta
			},
			/* Television */
			{
					R.drawable.btv, R.drawable.channeli_online,
					R.drawable.somoynews, R.drawable.atn_bangla,
					R.drawable.independent24, R.drawable.ntv,
					R.drawable.rtv, R.drawable.gtv,
					R.drawable.bangla_vision, R.drawable.mohona,
					R.drawable.deshtv, R.drawable.ekattortv,
					R.drawable.mytv, R.drawable.jamunatv,
					R.drawable.channel24, R.drawable.ekusheytv,
					R.drawable.satv, R.drawable.boishakhi_tv,
					R.drawable.news24
			},

			/* Kolkata Newspaper */
			{
					R.drawable.kk_anandabazar, R.drawable.bortoman,
					R.drawable.kk_ganashakti, R.drawable.kk_songad_protidin,
					R.drawable.kk_aajkal, R.drawable.kk_sentury,
					R.drawable.kk_ebela, R.drawable.kk_ei_somoy,
					R.drawable.kk_ganadabi, R.drawable.kk_uttarbangasambad,
					R.drawable.kk_dainik_sambad, R.drawable.kk_jagoron,
					R.drawable.kk_samayikprasanga, R.drawable.kk_nobobarta_prosongo,
					R.drawable.kk_asomiyapratidin, R.drawable.kk_syandanpatrika,
					R.drawable.kk_banglakagoj, R.drawable.kk_telegraph,
					R.drawable.kk_statement, R.drawable.kk_hindustantimes,
					R.drawable.kk_thehindu,
			},

			/* Sports news */
			{
					R.drawable.espn_crickinfo, R.drawable.espn,
					R.drawable.cric_buzz, R.drawable.goal,
					R.drawable.fifa, R.drawable.litzscore,
					R.drawable.cricket365, R.drawable.cric_yahoo,
					R.drawable.tigercricket, R.drawable.bangladesherkhela
			},

			/* Technology news*/
			{
					R.drawable.techtunes, R.drawable.pchelplinebd,
					R.drawable.techtweets, R.drawable.prothom_alo,
					R.drawable.tunemela, R.drawable.tunerpage,
					R.drawable.moumachi, R.drawable.banglatech24,
					R.drawable.comjagat, R.drawable.somewhereinblog,
					R.drawable.gigaom, R.drawable.readwrite,
					R.drawable.techtrunch, R.drawable.techmeme
			},

			/* MAGAZINE */
			{
					R.drawable.ananda_alo, R.drawable.shaptahik,
					R.drawable.doshdik, R.drawable.shaptahik_2000,
					R.drawable.golpobuzz, R.drawable.koliokolom,
					R.drawable.banglamati, R.drawable.charbelachardik,
					R.drawable.at_tahreek
			},

			/* INTERNATIONAL */
			{
					R.drawable.the_guardian, R.drawable.aljazeera,
					R.drawable.bbc, R.drawable.cnn,
					R.drawable.fox, R.drawable.nyt,
					R.drawable.daily_mail, R.drawable.google_news,
					R.drawable.yahoo, R.drawable.forbes,
					R.drawable.bloomberg, R.drawable.dw,
					R.drawable.economist, R.drawable.reuters
			},

			/* JOBS */
			{
					R.drawable.jobs_bdjobs, R.drawable.jobs_prothomalo,
					R.drawable.jobs_yellowjobs, R.drawable.chakrirkhobor,
					R.drawable.jobs_jobsinbd, R.drawable.jobs_bdjobstoday,
					R.drawable.jobs_jobsbd, R.drawable.jobs_amarcareer,
					R.drawable.jobs_alljobsbd, R.drawable.jobs_jobsa1,
					R.drawable.jobs_jobsbangladesh, R.drawable.jobs_deshijob,
					R.drawable.jobs_chakri
			},

			/* DHAKA */
			{
					R.drawable.dhakatimes24, R.drawable.faridpurkantho,
					R.drawable.gazipurdarpon, R.drawable.ajkerjamalpur,
					R.drawable.munshigonjerkagoj, R.drawable.mymensinghnews,
					R.drawable.newsnarayanganj24, R.drawable.rajbarinews24,
					R.drawable.rudrabarta, R.drawable.sherpurnews24,
					R.drawable.tangailbarta24
			},

			/* CHITTAGONG */
			{
					R.drawable.dainik_azadi, R.drawable.dainandincox,
					R.drawable.epurbodesh, R.drawable.dainikpurbokone,
					R.drawable.suprobhat, R.drawable.brahmanbaria24,
					R.drawable.comillarbarta, R.drawable.amader_comilla,
					R.drawable.comillarkagoj, R.drawable.comillardak,
					R.drawable.chandpur_kantho, R.drawable.chandpurdarpan,
					R.drawable.chandpurweb, R.drawable.lakshmipur24,
					R.drawable.chalomannoakhali, R.drawable.fenionline,
					R.drawable.fenirshomoy, R.drawable.coxsbazarnews
			},

			/* RAJSHAHI */
			{
					R.drawable.karatoa, R.drawable.chapainawabganjnews,
					R.drawable.newspabna, R.drawable.pabnanews24,
					R.drawable.rajshahinews24
			},

			/* KHULNA */
			{
					R.drawable.bagerhatnews, R.drawable.mathabhanga,
					R.drawable.jessorenews24, R.drawable.gramerkagoj,
					R.drawable.khulnanews, R.drawable.andolonerbazar,
					R.drawable.meherpurnews, R.drawable.patradoot
			},

			/* SYLHET */
			{
					R.drawable.habiganj_samachar, R.drawable.khowai,
					R.drawable.habiganjexpress, R.drawable.dainikmoulvibazar,
					R.drawable.sunamganjerkhobor, R.drawable.dailysylhet,
					R.drawable.sylheterdak, R.drawable.sylhetexpress,
					R.drawable.amadersylhet, R.drawable.surmatimes,
					R.drawable.dainiksylhet
			},

			/* RANGPUR */
			{
					R.drawable.dinajpurnews, R.drawable.dinajpurnews24,
					R.drawable.dinajpur24, R.drawable.kurigramlive,
					R.drawable.rangpurnews24
			},

			/* BARISHAL */
			{
					R.drawable.barisalnews, R.drawable.amaderbarisal,
					R.drawable.barisaltoday,  R.drawable.shahnamabd,
					R.drawable.ajkerbarta, R.drawable.patuakhaliweb,
					R.drawable.patuakhalinews,
			}

	};


	/**
	 * Site addresses in the same [category][site] layout as THUMBS, with row lengths 34, 18, 22,
	 * 16, 19, 21, 10, 14, 9, 14, 13, 11, 18, 5, 8, 11, 5 and 7. Entries are stored whole, mixing
	 * http and https and in places carrying a path or query; nothing here normalises them. The
	 * trailing comma that closes the last row is legal and adds no empty element. Example:
	 * URLS[13].length is 5, so column 5 of row 13 is out of bounds both here and in THUMBS.
	 */
	public static String[][] URLS = {
			/* BANGLA NEWS */
			{
					"http://www.prothom-alo.com/", "http://m.mzamin.com/",
					"http://m.dailynayadiganta.com/", "http://www.ittefaq.com.bd/",
					"http://www.bd-pratidin.com/", "http://www.kalerkantho.com/index.php",
					"http://www.jugantor.com/mobile/", "http://bangla.samakal.net/",
					"https://www.dailyinqilab.com/", "http://www.bhorerkagoj.net/ud/site/",
					"http://www.jaijaidinbd.com/", "http://www.dailyjanakantha.com/",
					"http://www.dailyvorerpata.com/", "http://www.manobkantha.com/",
					"http://www.thedailysangbad.com/", "http://www.dailysangram.com/",
					"http://bartamanpatrika.com/", "http://www.dailydinkal.net/mobile/",
					"http://www.shokalerkhobor24.com/", "http://www.dainikamadershomoy.com/",
					"http://bonikbarta.net/bangla/", "http://bhorer-dak.com/",
					"http://www.djanata.com/", "http://www.dainik-destiny.com/index.php",
					"http://amaderorthoneeti.net/new/", "http://www.alokitobangladesh.com/",
					"http://www.bangladeshshomoy.com/", "http://www.ajkalerkhobor.com/",
					"http://sorejominbarta.com/", "http://dailyniropekkha.com/",
					"http://www.sangbadprotidin.com/", "http://www.deshkalbd.com/",
					"http://www.amar-sangbad.com/", "http://dailynabochatona.com/"
			},

			/* BANGLA EPAPER */
			{
					"http://epaper.prothom-alo.com/", "http://enayadiganta.com/",
					"http://epaper.ittefaq.com.bd/", "http://www.edailyvorerpata.com/",
					"http://ejugantor.com/", "http://www.esamakal.net/",
					"http://einqilab.com/", "http://www.emanobkantha.com/",
					"http://edailyjanakantha.com/", "http://www.eshokalerkhabor.com/",
					"http://www.ebdpratidin.com/", "http://alokitobangladesh.com/epaper/",
					"http://www.ekholakagoj.com/", "http://www.ebonikbarta.com/",
					"http://epaper.dailyniropekkha.com/", "http://www.deshkalbd.com/epaper/index.php",
					"http://epaper.dainikamadershomoy.com/", "http://dailynabochatona.com/epaper"
			},

			/* ONLINE NEWS */
			{
					"http://m.bdnews24.com/bn", "http://www.bbc.com/bengali",
					"http://m.priyo.com/", "http://m.banglanews24.com/",
					"http://m.banglatribune.com/", "https://www.jagonews24.com/m/",
					"http://www.somoyerkonthosor.com/", "http://www.bm.thereport24.com/active/",
					"http://bartabangla.com/", "http://m.risingbd.com/",
					"http://www.prothombarta.com/", "http://www.arthosuchak.com/",
					"http://www.bd24live.com/bangla/mobile/", "http://m.natunbarta.com/",
					"http://www.banglamail24.com/", "http://sangbad24.net/",
					"http://www.onnews24.com/", "http://www.bdpress.net/",
					"http://www.gonokantho.com/", "http://www.dainikbangla.com.bd/",
					"http://m.poriborton.com/", "http://www.bdview24.com/?m=1"
			},

			/* ENGLISH NEWS */
			{
					"http://www.thedailystar.net/", "http://en.prothom-alo.com/",
					"http://m.bdnews24.com/", "http://www.newagebd.net/",
					"http://m.thedailynewnation.com/", "http://www.theindependentbd.com/",
					"http://www.daily-sun.com/index.php", "http://www.observerbd.com/",
					"http://thebangladeshtoday.com", "http://www.thefinancialexpress-bd.com/",
					"http://www.clickittefaq.com/", "http://www.samakal.net/",
					"http://www.dhakatribune.com/", "http://www.newstoday.com.bd/",
					"http://www.dhakacourier.com.bd/", "http://bonikbarta.net/english/"
			},

			/* TELEVISION */
			{
					"http://www.btv.gov.bd/", "http://www.channelionline.com/",
					"http://somoynews.tv/","http://www.atnbangla.tv/",
					"http://independent24.tv/", "http://m.ntvbd.com/",
					"http://www.rtvonline.com/", "http://www.gazitv.com/test/",
					"http://banglavision.tv/", "http://mohona.tv/",
					"http://www.desh.tv/", "http://www.ekattor.tv/",
					"http://mytvbd.tv/", "http://www.jamunatv.net/",
					"http://www.channel24bd.tv/", "http://ekushey-tv.com/",
					"http://www.satv.tv/",	"http://www.boishakhionline.com/",
					"http://m.news24.com/news24/"
			},

			/* KOLKATA NEWSPAPER */
			{
					"http://www.anandabazar.com/",	"http://www.bartamanpatrika.com/",
					"http://ganashakti.com/bengali/","http://www.sangbadpratidin.in/",
					"http://aajkaal.in/",	"http://www.suprovat.com/",
					"http://www.ebela.in/",	"http://eisamay.indiatimes.com/",
					"http://www.ganadabi.in/", "http://uttarbangasambad.com/",
					"http://www.dainiksambad.net/", "http://www.jagarantripura.com/",
					"http://samayikprasanga.in/epaper.php",	"http://www.nababartaprasanga.com/today/Classic.aspx",
					"http://www.asomiyapratidin.in/", "http://syandanpatrika.com/sp/",
					"http://www.banglakagoj.com/", "https://www.telegraphindia.com/",
					"http://www.thestatesman.com/", "http://m.hindustantimes.com/kolkata/",
					"http://www.thehindu.com/news/cities/kolkata/"
			},

			/* SPORTS NEWS */
			{
					"http://www.espncricinfo.com/", "http://www.espn.in/?src=com",
					"http://m.cricbuzz.com/", "http://m.goal.com/en-india/",
					"http://m.fifa.com/", "http://www.litzscore.com/",
					"http://www.cricket365.com/", "https://cricket.yahoo.com/",
					"http://www.tigercricket.com.bd/", "http://bangladesherkhela.com/"
			},

			/* TECHNOLOGY NEWS */
			{
					"http://www.techtunes.com.bd/", "http://www.pchelplinebd.com/",
					"http://techtweets.com.bd/", "http://www.prothom-alo.com/technology",
					"http://www.tunemela.com/", "http://tunerpage.com/mobi",
					"http://moumachi.net/", "http://banglatech24.com/",
					"http://comjagat.com/", "http://m.somewhereinblog.net/mobile/",
					"https://gigaom.com/", "http://readwrite.com/",
					"https://techcrunch.com/", "https://www.techmeme.com/m/"
			},


			/* MAGAZINE */
			{
					"http://ananda-alo.com/", "http://www.shaptahik.com/",
					"http://www.doshdik.com/", "http://bangladeshinside.com/shaptahik2000",
					"http://golpobuzz.com/", "http://www.kaliokalam.com/",
					"http://www.banglamati.net/", "http://www.charbelachardik.net/",
					"http://at-tahreek.com/"
			},

			/* INTERNATIONAL */
			{
					"https://www.theguardian.com/international", "http://www.aljazeera.com/",
					"http://www.bbc.com/news/world", "http://edition.cnn.com/",
					"http://m.foxnews.com/", "https://mobile.nytimes.com/",
					"http://www.dailymail.co.uk/home/index.html", "https://www.google.com/search?tbm=nws&q=bangladesh",
					"http://news.yahoo.com/bangladesh/", "https://www.forbes.com/",
					"https://www.bloomberg.com/asia", "http://www.dw.com/en/",
					"http://www.economist.com/", "http://mobile.reuters.com/"
			},

			/* JOBS */
			{
					"http://jobs.bdjobs.com/m/Searchcategories.aspx", "http://www.prothom-alojobs.com/",
					"http://yellowjobs.com.bd/", "http://chakrirkhobor.com.bd/",
					"http://www.jobsinbd.com/", "http://m.bdjobstoday.com/",
					"http://jobsbd.com/?app=home", "http://www.amarcareer.com/",
					"http://www.alljobsbd.com/", "http://www.jobsa1.com/",
					"http://www.jobsbangladesh.com/", "http://www.deshijob.com/",
					"http://www.chakri.com.bd/"
			},

			/* DHAKA */
			{
					"http://www.dhakatimes24.com/mobile/", "http://dailyfaridpurkantho.com/",
					"http://www.gazipurdarpon.com/", "http://www.ajkerjamalpur.com/",
					"http://www.munshigonjerkagoj.com/", "http://www.mymensinghnews.com/",
					"http://www.newsnarayanganj24.net/", "http://rajbarinews24.com/",
					"http://rudrabarta.com/", "https://sherpurnews24.com/",
					"http://tangailbarta24.com/"
			},

			/* CHITTAGONG */
			{
					"http://dainikazadi.org/index1.php", "http://dainandincox.com/",
					"http://epurbodesh.com/", "http://www.dainikpurbokone.net/",
					"http://esuprobhat.com/", "http://brahmanbaria24.com/m/",
					"http://comillarbarta.com/", "http://amadercomillaa.com/beta/",
					"http://www.comillarkagoj.com/", "http://comillardak.com/",
					"http://www.chandpur-kantho.com/", "http://www.chandpurdarpan.com/",
					"http://www.chandpurweb.com/", "http://www.lakshmipur24.com/",
					"http://www.chalomannoakhali.com/", "http://news.fenionline.net/",
					"http://www.fenirshomoy.com/", "http://www.coxsbazarnews.com/"
			},

			/* RAJSHAHI */
			{
					"http://karatoa.com.bd/", "http://www.chapainawabganjnews.com/",
					"http://www.newspabna.com/", "http://pabnanews24.com/",
					"http://www.rajshahinews24.com/"
			},

			/* KHULNA */
			{
					"http://www.bagerhatnews.com/", "http://www.mathabhanga.com/",
					"http://www.jessorenews24.com/", "http://gramerkagoj.com/mobile/",
					"http://www.khulnanews.com/", "http://dailyandolonerbazar.com/",
					"http://www.meherpurnews.com/", "https://patradoot.net/"
			},

			/* SYLHET */
			{
					"http://habiganj-samachar.com/", "http://www.dailykhowai.com/",
					"http://www.habiganjexpress.com/", "http://dainikmoulvibazar.com/",
					"http://sunamganjerkhobor.com/", "http://dailysylhet.com/",
					"http://sylheterdak.com.bd/", "http://www.sylhetexpress.com/news/",
					"http://www.amadersylhet.com/", "http://www.surmatimes.com/",
					"http://dainiksylhet.com/"
			},

			/* RANGPUR */
			{
					"https://dinajpur.news/bn/", "http://dinajpurnews24.com/",
					"http://www.dinajpur24.com/", "http://www.kurigramlive.com/",
					"http://rangpurnews24.com/"
			},

			/* BARISHAL */
			{
					"http://www.barisalnews.com/", "http://www.amaderbarisal.com/",
					"http://www.barisaltoday.com/", "http://www.shahnamabd.com/",
					"http://www.ajkerbarta.com/", "http://www.patuakhaliweb.com/",
					"http://patuakhalinews.com/",
			}

	};


	/**
	 * Builds a fresh array on each call. A caller that rewrites elements of the result does not
	 * affect later calls, unlike the shared static tables above. The 18 values are R.color
	 * resource ids, not ARGB colour values, so they must be resolved through a context's resources
	 * before being applied to a view.
	 */
	public static Integer[] getThemeColor() {
		// Order runs from nav_blue to blue_gray. A theme saved as an index into this array keeps
		// its meaning only while new colours are appended, not inserted or removed.
		Integer[] code = {
				R.color.nav_blue, R.color.light_blue,
				R.color.red, R.color.pink,
				R.color.purple, R.color.deep_purple,
				R.color.indigo, R.color.cyan,
				R.color.teal, R.color.green,
				R.color.light_green, R.color.lime,
				R.color.yellow, R.color.amber,
				R.color.orange, R.color.deep_orange,
				R.color.brown, R.color.blue_gray
		};
		// The local array is the only reference to these values, so returning it hands sole
		// ownership to the caller.
		return code;
	}

}
