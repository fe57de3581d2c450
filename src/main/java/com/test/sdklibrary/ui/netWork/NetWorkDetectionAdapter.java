/*
 * A RecyclerView adapter that draws NetWorkDetectionActivity's ServerInfo list as one row per
 * server, with its name, a coloured speed label and an in-use or switch status. setServers
 * replaces the whole list and redraws every row. Each holder remembers the ServerInfo it last
 * bound, so a tap on its status view reports that item to the ItemClickListener.
 */
package com.test.sdklibrary.ui.netWork;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.sdklibrary.R;
import com.test.sdklibrary.net.model.ServerInfo;

import java.util.List;

public class NetWorkDetectionAdapter extends RecyclerView.Adapter {
    private List<ServerInfo> servers;
    private Context context;
    private ItemClickListener itemClickListener;

    public NetWorkDetectionAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        // Shows no rows until setServers has been called.
        return servers == null ? 0 : servers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerHolder serverHolder = (ServerHolder) holder;
        // The cast holds because onCreateViewHolder only ever creates ServerHolder.
        serverHolder.bind(position, servers.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.uc_view_network_detection_item, parent, false);
        return new ServerHolder(view);
    }

    public void setServers(List<ServerInfo> servers) {
        // Keeps the caller's list reference, so changes the activity makes to ServerInfo fields
        // appear on the next notify.
        this.servers = servers;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, Object item);
    }

    public class ServerHolder extends RecyclerView.ViewHolder {
        TextView nameView, speedView, statusView;
        ServerInfo server;

        public ServerHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.view_network_detection_name);
            speedView = itemView.findViewById(R.id.view_network_detection_speed);
            statusView = itemView.findViewById(R.id.view_network_detection_status);
            // The position passed is always 0; the item comes from the last bind, so a listener
            // must rely on the item, not the position.
            statusView.setOnClickListener(v -> {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(0,server);
                }
            });

        }

        public void bind(final int position, final ServerInfo server) {
            this.server = server;
            nameView.setText("" + server.serverName);
            // 快 and 中 each get their own colour; every other state, including 异常, falls through to
            // the third colour.
            if ("快".equals(server.serverState)) {
                speedView.setTextColor(Color.parseColor("#57D1C2"));
            } else if ("中".equals(server.serverState)) {
                speedView.setTextColor(Color.parseColor("#F27E5A"));
            } else {
                speedView.setTextColor(Color.parseColor("#D23D38"));
            }
            speedView.setText("" + server.serverState);
            // The server in use shows 使用中 ("in use") and the others show 切换 ("switch"); taps on
            // either reach the listener.
            if (server.isNowUse) {
                statusView.setText("使用中");
                statusView.setTextColor(Color.parseColor("#1D1D26"));
            } else {
                statusView.setText("切换");
                statusView.setTextColor(Color.parseColor("#57D1C2"));
            }
        }

    }
}
