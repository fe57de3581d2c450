/*
 * Runs a three-level picker in a PopupWindow. update fills the area column and clears the columns
 * below it. Tapping an area or city highlights it, empties every lower column and tells the
 * listener, and the caller answers with showCities or showSites. Tapping a site or a search result
 * stores its label as siteId, reports it through onSiteSelected and dismisses the popup. A
 * submitted search goes to onSearch, and showSearchResults swaps areaLevelList for rvSearchArea
 * until the query is cleared.
 */
package com.ixvoro.android.pangoo.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.android.base.net.model.response.AreaCommonResModel;
import com.ixvoro.android.base.net.model.response.AreaSearchResModel;
import com.ixvoro.android.pangoo.databinding.WindowAreaSelectionLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup of the cockpit home for choosing the scope: areas of the current tree, then the
 * cities of a chosen area, then its sites, each in its own column, plus a search box whose results
 * replace the columns. Choices go to the OnAreaSelectListener; choosing a site closes the popup.
 * Views come from window_area_selection_layout: secondList areas, firstList cities, fourthList
 * sites, thirdList search results, firstPanel the columns, secondPanel the close area.
 */
public class AreaSelectionPopup extends PopupWindow {
    private final WindowAreaSelectionLayoutBinding binding;
    private final OnAreaSelectListener listener;
    private RowAdapter<AreaCommonResModel> areaAdapter;
    private RowAdapter<AreaCommonResModel> cityAdapter;
    private RowAdapter<AreaCommonResModel> siteAdapter;
    private RowAdapter<AreaSearchResModel> searchAdapter;
    /**
     * Compared with each site's label in showSites; set by update and by either kind of site
     * choice.
     */
    private String siteId;

    /**
     * The popup loads nothing itself: a city or site column stays empty until the caller passes
     * the next level to showCities or showSites.
     */
    public interface OnAreaSelectListener {
        void onAreaSelected(AreaCommonResModel data);

        void onCitySelected(AreaCommonResModel cityModel);

        void onSiteSelected(AreaCommonResModel siteModel);

        void onSearch(String key);
    }

    public AreaSelectionPopup(Activity activity, AreaCommonResModel currentArea, String siteId, OnAreaSelectListener listener) {
        super(activity);
        this.listener = listener;
        binding = WindowAreaSelectionLayoutBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Seven tenths of the screen height, truncated: a 1920-pixel screen gives 1344.
        setHeight((int) (activity.getResources().getDisplayMetrics().heightPixels * 0.7f));
        // Being focusable lets the search box take keyboard input, and with outside touch on, a
        // tap outside the popup dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // These lambdas read cityAdapter and siteAdapter only on a tap, after the constructor has
        // assigned them. Clearing the lower columns keeps cities or sites of the previous area
        // from lingering.
        areaAdapter = new RowAdapter<>(area -> label(area), area -> {
            select(areaAdapter, area);
            cityAdapter.setRows(null);
            siteAdapter.setRows(null);
            listener.onAreaSelected(area);
        });
        cityAdapter = new RowAdapter<>(city -> label(city), city -> {
            select(cityAdapter, city);
            siteAdapter.setRows(null);
            listener.onCitySelected(city);
        });
        siteAdapter = new RowAdapter<>(site -> label(site), site -> {
            // The label is what showSites compares against, so storing it here keeps the choice
            // marked if showSites runs again.
            this.siteId = site.label;
            select(siteAdapter, site);
            listener.onSiteSelected(site);
            dismiss();
        });
        // Search rows read as province / city / site, with empty parts skipped. A tap builds a
        // bare model holding only the site name as label and header, and leaves column highlights
        // unchanged.
        searchAdapter = new RowAdapter<>(result -> join(result.provName, result.cityName, result.siteName), result -> {
            AreaCommonResModel site = new AreaCommonResModel();
            site.label = result.siteName;
            site.header = result.siteName;
            this.siteId = site.label;
            listener.onSiteSelected(site);
            dismiss();
        });
        attach(binding.rvProv, areaAdapter);
        attach(binding.rvCity, cityAdapter);
        attach(binding.rvSite, siteAdapter);
        attach(binding.rvSearchArea, searchAdapter);

        binding.llClose.setOnClickListener(v -> dismiss());
        binding.searchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Blank submissions are dropped, and the query is trimmed before it reaches
                // onSearch; returning true marks the submit as handled.
                if (!TextUtils.isEmpty(query)) {
                    listener.onSearch(query.trim());
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the box returns to the columns, but the old results stay in
                // searchAdapter until reset or the next search.
                if (TextUtils.isEmpty(newText)) {
                    showColumns();
                }
                return false;
            }
        });
        update(currentArea, siteId);
    }

    /**
     * Shows a new area tree; the site id marks the chosen site when it is listed again.
     */
    public void update(AreaCommonResModel currentArea, String siteId) {
        this.siteId = siteId;
        // A null tree leaves the area column empty.
        areaAdapter.setRows(currentArea == null ? null : currentArea.areaList);
        cityAdapter.setRows(null);
        siteAdapter.setRows(null);
        showColumns();
    }

    public void showCities(AreaCommonResModel resp) {
        // resp itself must not be null; a null areaList yields an empty column. No city is marked
        // here.
        cityAdapter.setRows(resp.areaList);
    }

    public void showSites(AreaCommonResModel resp) {
        if (resp.areaList != null) {
            for (AreaCommonResModel site : resp.areaList) {
                // Marks are written into the response models themselves. With siteId "S1" and
                // sites labelled S1 and S2, only S1 is drawn highlighted; a null siteId marks
                // none.
                site.isSelected = siteId != null && TextUtils.equals(siteId, site.label);
            }
        }
        siteAdapter.setRows(resp.areaList);
    }

    public void showSearchResults(List<AreaSearchResModel> results) {
        searchAdapter.setRows(results);
        binding.areaLevelList.setVisibility(View.GONE);
        binding.rvSearchArea.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the search so the popup opens on its columns next time.
     */
    public void reset() {
        // Passing false means clearing the box submits no search.
        binding.searchBar.setQuery("", false);
        searchAdapter.setRows(null);
        showColumns();
    }

    private void showColumns() {
        binding.rvSearchArea.setVisibility(View.GONE);
        binding.areaLevelList.setVisibility(View.VISIBLE);
    }

    private static void attach(RecyclerView list, RowAdapter<?> adapter) {
        // Each list needs its own LinearLayoutManager, since a layout manager can serve only one
        // RecyclerView.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    private static void select(RowAdapter<AreaCommonResModel> adapter, AreaCommonResModel chosen) {
        // Identity, not equality, picks the row: only the exact tapped object is marked and every
        // other row in the column is unmarked. The whole column is then redrawn.
        for (AreaCommonResModel row : adapter.rows) {
            row.isSelected = row == chosen;
        }
        adapter.notifyDataSetChanged();
    }

    private static String label(AreaCommonResModel area) {
        // The header wins unless it is empty, and a non-null number is appended. So an empty
        // header, label East and number 12 give East(12).
        String name = TextUtils.isEmpty(area.header) ? area.label : area.header;
        return area.number == null ? name : name + "(" + area.number + ")";
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                // The separator goes only between non-empty parts: A, null, S gives A / S.
                text.append(text.length() == 0 ? "" : " / ").append(part);
            }
        }
        return text.toString();
    }

    private interface Labeler<T> {
        String label(T row);
    }

    private interface RowClick<T> {
        void onClick(T row);
    }

    /**
     * One column: a text row per item, the selected area drawn highlighted.
     */
    private static class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * setRows copies the references into this list, so later changes to the caller's list do
         * not show here. Edits to the row objects themselves, such as isSelected, do show.
         */
        private final List<T> rows = new ArrayList<>();
        private final Labeler<T> labeler;
        private final RowClick<T> click;

        RowAdapter(Labeler<T> labeler, RowClick<T> click) {
            this.labeler = labeler;
            this.click = click;
        }

        void setRows(List<T> newRows) {
            rows.clear();
            if (newRows != null) {
                rows.addAll(newRows);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // simple_list_item_1 has a TextView as its root, which the cast in onBindViewHolder
            // relies on.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            T row = rows.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(labeler.label(row));
            // Only AreaCommonResModel rows can be highlighted; search results always use the
            // normal colour.
            boolean selected = row instanceof AreaCommonResModel && ((AreaCommonResModel) row).isSelected;
            text.setTextColor(selected ? Color.parseColor("#1d8cf8") : Color.parseColor("#262d33"));
            // Set on every bind so a recycled view reports the row it now shows.
            holder.itemView.setOnClickListener(v -> click.onClick(row));
        }
    }
}
