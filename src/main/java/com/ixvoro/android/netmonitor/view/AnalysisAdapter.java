/*
 * RecyclerView adapter for the per-URL AnalysisModel list on the home screen. setItems stores the
 * list and requests a full rebind. onCreateViewHolder inflates view_netmonitor_analysis, and bind
 * writes each statistic, colors the three cost times by SLOW_THRESHOLD and wires the row click to
 * the listener. The listener can be set at any time, because it is read only when a click happens.
 */
package com.ixvoro.android.netmonitor.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvoro.android.netmonitor.R;
import com.ixvoro.android.netmonitor.model.AnalysisModel;

import java.util.List;

/**
 * 描述 ：列表适配器
 */
public class AnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared with ">", so a cost of exactly 500 counts as not slow and 501 counts as slow; the
     * unit is whatever the costTime fields use.
     */
    public static final long SLOW_THRESHOLD = 500;

    /**
     * Null until setItems is called; getItemCount treats null as an empty list.
     */
    private List<AnalysisModel> items;
    private Context context;
    private OnItemClickListener listener;

    /**
     * context is used for inflating rows and reading color resources.
     */
    public AnalysisAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnalysisViewHolder viewHolder = (AnalysisViewHolder) holder;
        // The cast holds because onCreateViewHolder only ever creates an AnalysisViewHolder.
        viewHolder.bind(position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_netmonitor_analysis, parent, false);
        return new AnalysisViewHolder(itemView);
    }

    public void setItems(List<AnalysisModel> items){
        // The list is kept by reference, so the caller's later changes appear at the next rebind.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 定义回调接口
     */
    public interface OnItemClickListener {

        /**
         * 点击条目时回调
         * @param position pos
         * @param item 条目数据
         */
        void onItemClick(int position,Object item);
    }

    /**
     * A non-static inner class, so bind can reach the adapter's context and listener.
     */
    class AnalysisViewHolder extends RecyclerView.ViewHolder{

        TextView maxCostTimeView;
        TextView minCostTimeView;
        TextView aveCostTimeView;
        TextView maxResponseLengthView;
        TextView minResponseLengthView;
        TextView aveResponseLengthView;
        TextView maxRequestLengthView;
        TextView minRequestLengthView;
        TextView aveRequestLengthView;
        TextView urlView;
        TextView successRateView;
        TextView sizeView;
        TextView hostView;

        AnalysisViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every rebind.
            maxCostTimeView = (TextView) itemView.findViewById(R.id.tv_max_costTime);
            minCostTimeView = (TextView) itemView.findViewById(R.id.tv_min_costTime);
            aveCostTimeView = (TextView) itemView.findViewById(R.id.tv_ave_costTime);
            maxResponseLengthView = (TextView) itemView.findViewById(R.id.tv_max_response_length);
            minResponseLengthView = (TextView) itemView.findViewById(R.id.tv_min_response_length);
            aveResponseLengthView = (TextView) itemView.findViewById(R.id.tv_ave_response_length);
            maxRequestLengthView = (TextView) itemView.findViewById(R.id.tv_max_request_length);
            minRequestLengthView = (TextView) itemView.findViewById(R.id.tv_min_request_length);
            aveRequestLengthView = (TextView) itemView.findViewById(R.id.tv_ave_request_length);
            urlView = (TextView) itemView.findViewById(R.id.tv_url);
            successRateView = (TextView) itemView.findViewById(R.id.tv_success_rate);
            sizeView = (TextView) itemView.findViewById(R.id.tv_size);
            hostView = (TextView) itemView.findViewById(R.id.tv_host);
        }

        /**
         * Both color branches run on every bind because holders are recycled, and a row would
         * otherwise keep its previous color.
         */
        public void bind(final int position, final AnalysisModel model) {

            // For example, a maxCostTime of 800 gets color_f25b62, while 300 gets color_55c15b.
            if(model.maxCostTime > SLOW_THRESHOLD) {
                maxCostTimeView.setTextColor(context.getResources().getColor(R.color.color_f25b62));
            } else {
                maxCostTimeView.setTextColor(context.getResources().getColor(R.color.color_55c15b));
            }
            maxCostTimeView.setText(Long.toString(model.maxCostTime));

            if(model.minCostTime > SLOW_THRESHOLD) {
                minCostTimeView.setTextColor(context.getResources().getColor(R.color.color_f25b62));
            } else {
                minCostTimeView.setTextColor(context.getResources().getColor(R.color.color_55c15b));
            }
            minCostTimeView.setText(Long.toString(model.minCostTime));

            if(model.aveCostTime > SLOW_THRESHOLD) {
                aveCostTimeView.setTextColor(context.getResources().getColor(R.color.color_f25b62));
            } else {
                aveCostTimeView.setTextColor(context.getResources().getColor(R.color.color_55c15b));
            }
            aveCostTimeView.setText(Long.toString(model.aveCostTime));

            maxResponseLengthView.setText(Long.toString(model.maxResponseLength));
            minResponseLengthView.setText(Long.toString(model.minResponseLength));
            aveResponseLengthView.setText(Long.toString(model.aveResponseLength));

            maxRequestLengthView.setText(Long.toString(model.maxRequestLength));
            minRequestLengthView.setText(Long.toString(model.minRequestLength));
            aveRequestLengthView.setText(Long.toString(model.aveRequestLength));
            urlView.setText(model.url);
            // Printed as a plain long, with no percent formatting.
            successRateView.setText(Long.toString(model.successRate));
            sizeView.setText(Long.toString(model.size));
            hostView.setText(model.host);
            // The listener captures this bind's position and model; setItems triggers a full
            // rebind, so the captured values are replaced after every data change.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks made before setOnItemClickListener is called do nothing.
                    if (listener != null) {
                        listener.onItemClick(position, model);
                    }
                }
            });
        }
    }
}
