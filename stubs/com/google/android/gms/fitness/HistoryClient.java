// Stand-in for com.google.android.gms.fitness.HistoryClient (Google Fit is a service on the device): the history is
// an in-memory list of step data points (HISTORY); readData sums the points of each time bucket of the request.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HistoryClient {
    public static final List<DataPoint> HISTORY = new CopyOnWriteArrayList<>();

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<Bucket> buckets = new ArrayList<>();
        for (long start = request.startMillis, end; start < request.endMillis; start = end) {
            end = request.endMillis - start <= request.bucketMillis ? request.endMillis : start + request.bucketMillis;
            List<DataPoint> points = new ArrayList<>();
            for (DataPoint point : HISTORY) {
                if (point.timeMillis >= start && point.timeMillis < end) {
                    points.add(point);
                }
            }
            buckets.add(new Bucket(start, points));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }
}
