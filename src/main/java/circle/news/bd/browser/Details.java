package circle.news.bd.browser;

import circle.news.bd.utils.Resources;

/**
 * Shows one link (extra url), a feed item or a link from Browser, under the details title. Links
 * in it load in the same page.
 */
public class Details extends Browser {

	@Override
	protected String getPageTitle() {
		return Resources.getDetailsTitle(this);
	}
}
