/*
 * Callback contract for a tab becoming selected, unselected or selected again.
 */
package circle.news.bd.materialtab;

public interface MaterialTabListener {
    void onTabSelected(MaterialTab tab);
    void onTabUnselected(MaterialTab tab);
    void onTabReselected(MaterialTab tab);
}
