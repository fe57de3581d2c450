/*
 * Shows recorded network requests in a RecyclerView, one row per NetMonitorModel. setItems swaps
 * in the list and redraws everything. onCreateViewHolder inflates a row layout and wraps it in the
 * inner ViewHolder. onBindViewHolder hands each position's model to ViewHolder.bind, which fills
 * the text fields, tints slow or non-200 rows and wires the row click to the listener set through
 * setItemClickListener. The context given to the constructor is used both to inflate rows and to
 * read color resources.
 */
package com.ixvoro.android.netmonitor.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvoro.android.netmonitor.R;
import com.ixvoro.android.netmonitor.model.NetMonitorModel;
import com.ixvoro.android.netmonitor.view.listener.OnRecordClickListener;

import java.text.SimpleDateFormat;
import java.util.List;

public class NetMonitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 慢请求阈值 ms
    public static final long SLOW_THRESHOLD_MS = 500;

    private Context context;
    /**
     * Null until setItems is called; getItemCount treats that as an empty list.
     */
    private List<NetMonitorModel> items;

    /**
     * Read when a click happens, not when a row is bound, so a listener set after rows are bound
     * still receives clicks.
     */
    private OnRecordClickListener itemClickListener;

    public NetMonitorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never asked for a row before
        // setItems has run.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this inner ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_netmonitor_recond, parent, false);
        return new ViewHolder(view);
    }

    public void setItems(List<NetMonitorModel> items) {
        // The list reference is stored as given, so later changes to that list show only after
        // another notify call.
        this.items = items;
        // Rebinds every visible row, since no finer change information is known here.
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnRecordClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView requestTimeView;

        TextView hostView;
        TextView typeView;
        TextView costTimeView;
        TextView requestLengthView;
        TextView responseLengthView;

        TextView codeView;

        ViewHolder(View view) {
            super(view);

            requestTimeView = (TextView) view.findViewById(R.id.tv_requestTime_network);

            hostView = (TextView) view.findViewById(R.id.tv_post_network);
            costTimeView = (TextView) view.findViewById(R.id.tv_costTime_network);
            requestLengthView = (TextView) view.findViewById(R.id.tv_requestLength_network);
            responseLengthView = (TextView) view.findViewById(R.id.tv_responseLength_network);

            codeView = (TextView) view.findViewById(R.id.tv_code_network);
            typeView = (TextView) view.findViewById(R.id.tv_type_network);
        }

        /**
         * Called again each time a recycled holder shows another position, so every view state,
         * including colors and the click listener, is set anew rather than kept from the earlier
         * row.
         */
        public void bind(final int position, final NetMonitorModel model) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            requestTimeView.setText(simpleDateFormat.format(model.requestTime));

            // Concatenation with an empty string turns the host into text; a null host shows as
            // the word null.
            hostView.setText(model.host + "");

            // Example: a costTime of 820 exceeds SLOW_THRESHOLD_MS and gets color_f25b62, while
            // 120 gets color_515974. Both branches set a color because a recycled row may still
            // carry the other one.
            if (model.costTime > SLOW_THRESHOLD_MS) {
                costTimeView.setTextColor(context.getResources().getColor(R.color.color_f25b62));
            } else {
                costTimeView.setTextColor(context.getResources().getColor(R.color.color_515974));
            }
            costTimeView.setText(Long.toString(model.costTime));
            requestLengthView.setText(Long.toString(model.requestLength));
            responseLengthView.setText(Long.toString(model.responseLength));

            // Any status other than 200, such as 304 or 500, is drawn in color_f25b62.
            if (model.status != 200) {
                codeView.setTextColor(context.getResources().getColor(R.color.color_f25b62));
            } else {
                codeView.setTextColor(context.getResources().getColor(R.color.color_515974));
            }
            codeView.setText(Long.toString(model.status));
            typeView.setText(model.method + "");

            // Each bind replaces the row's previous listener, so a click reports this binding's
            // position and model.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onRecordClick(position, model);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, Object item);
    }
}
