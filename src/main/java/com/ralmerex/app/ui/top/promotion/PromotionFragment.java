/*
 * Lists promoted profiles under a header that counts down to the promotion's end. onCreateView
 * wires up the list, the header and pull-to-refresh, then sends a promo request. The
 * LoadPromoEvent that EventBus delivers fills the adapter and stops the refresh spinner. While
 * localTime is still 0, that event also records the end time and starts a one-second Timer. Each
 * TickTimer run works out the remaining time off the UI thread and posts the text to the header,
 * and both the timer and the EventBus subscription are tied to onStart and onStop.
 */
package com.ralmerex.app.ui.top.promotion;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiGetPromoTapeRequest;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.util.DialogHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PromotionFragment extends Fragment {
    private UltimateRecyclerView recyclerView;
    private PromotionAdapter adapter;
    private TextView timeLeftTv;
    private Timer timer;
    /**
     * Milliseconds left until promotionEndTime; 0 means no countdown has started yet, and each
     * tick overwrites it with a fresh value.
     */
    private long localTime = 0;
    /**
     * Promotion end time in epoch milliseconds.
     */
    private long promotionEndTime;

    public PromotionFragment() {
        // Required empty public constructor
    }

    public static PromotionFragment newInstance() {
        PromotionFragment fragment = new PromotionFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_promotion, container, false);
        recyclerView = (UltimateRecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(false);
        adapter = new PromotionAdapter(PromotionFragment.this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        View header = getActivity().getLayoutInflater().inflate(R.layout.header_promotion, recyclerView.mRecyclerView, false);
        timeLeftTv = (TextView) header.findViewById(R.id.timeLeftTv);
        TextView getKeysTv = (TextView) header.findViewById(R.id.getKeysTv);
        getKeysTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showDialog1(PromotionFragment.this);
            }
        });
        recyclerView.setNormalHeader(header);
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new ApiGetPromoTapeRequest().processRequest(null);
            }
        });

        // The reply comes back as a LoadPromoEvent, which EventBus hands to this fragment only
        // after onStart has registered it.
        new ApiGetPromoTapeRequest().processRequest(null);
        return view;
    }

    @Override
    public void onStart() {
        // A non-null timer means a countdown was started and later cancelled in onStop; a
        // cancelled java.util.Timer cannot be scheduled again, so startTimer creates a new one.
        if (timer != null) {
            startTimer();
        }
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The argument is the end time in epoch milliseconds, not a duration. Once a call has set
     * localTime to a non-zero value, later calls, such as after a refresh, neither change the end
     * time nor schedule another timer.
     */
    private void processTimeLeftTimer(long timeLeft) {


        if (localTime == 0) {
            promotionEndTime = timeLeft;
            localTime = timeLeft - System.currentTimeMillis();
            startTimer();
        }
    }

    private void startTimer() {
        timer = new Timer();
        timer.schedule(new TickTimer(), 0, 1000);
    }

    public void onEvent(LoadPromoEvent event) {
        adapter.addAll(event.getRalmerexProfiles());
        recyclerView.setRefreshing(false);
        processTimeLeftTimer(event.getEndTime());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    class TickTimer extends TimerTask {

        private TickTimer() {
        }

        @Override
        public void run() {
            // This re-reads the clock on each tick, so the countdown stays correct after the
            // fragment has been stopped.
            localTime = promotionEndTime - System.currentTimeMillis();
            // Time past the end is clamped to 0 so the header shows zeros. Example: 93,784,000 ms
            // left gives 93784 s, 1563 min, 26 h and 1 day, which the modulo steps below show as 1
            // day, 2 hours, 3 minutes, 4 seconds.
            long seconds = Math.max(localTime, 0) / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;

            String time = "" + days + " " + getString(R.string.days) + " " +
                    hours % 24 + " " + getString(R.string.hours) + " " +
                    minutes % 60 + " " + getString(R.string.minutes) + " " +
                    seconds % 60 + " " + getString(R.string.seconds);

            // run executes on the Timer's background thread, so the text is set on the UI thread
            // through the view's message queue.
            timeLeftTv.post(new Runnable() {
                @Override
                public void run() {
                    timeLeftTv.setText(time);
                }
            });

        }
    }


    /**
     * Carries a promo load result: the profiles for the adapter and the promotion end time in
     * epoch milliseconds that drives the countdown.
     */
    public static class LoadPromoEvent {
        private List<RalmerexProfile> ralmerexProfiles = new ArrayList<>();
        private long endTime;

        public LoadPromoEvent(List<RalmerexProfile> ralmerexProfiles, long endTime) {
            this.ralmerexProfiles = ralmerexProfiles;
            this.endTime = endTime;
        }

        public List<RalmerexProfile> getRalmerexProfiles() {
            return ralmerexProfiles;
        }

        public long getEndTime() {
            return endTime;
        }
    }


}
