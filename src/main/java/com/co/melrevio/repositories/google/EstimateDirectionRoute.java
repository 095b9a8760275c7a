/*
 * Runs a Directions web request for a driving route between two coordinates on an AsyncTask worker
 * thread and reports the result through a responder. onPreExecute calls Sending, doInBackground
 * does the HTTP call with OkHttp and parses the JSON, and onPostExecute passes the result to Send.
 * If the task is cancelled, Cancelled is called instead of Send. doInBackground never returns
 * null: on an HTTP error, an empty routes array or any exception the caller gets an EstimateRoute
 * with null route and text fields and zero numeric values.
 */
package com.co.melrevio.repositories.google;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class EstimateDirectionRoute extends AsyncTask<String, ArrayList<String>, EstimateRoute> {

    private Double latitudeOrigin;
    private Double longitudeOrigin;
    private Double latitudeDestination;
    private Double longitudeDestination;
    private EstimateDirectionRouteResponder responder;
    private String URL;
    private int cont = 0;
    private Context context;


    /**
     * Callbacks run on the main thread: Sending before the request starts, then exactly one of
     * Send or Cancelled.
     */
    public interface EstimateDirectionRouteResponder {
        public void EstimateDirectionRouteSending();
        public void EstimateDirectionRouteSend(EstimateRoute estimateRoute);
        public void EstimateDirectionRouteCancelled();
    }


    public EstimateDirectionRoute(Double latitudeOrigin, Double longitudeOrigin,Double latitudeDestination,Double longitudeDestination, Context context, EstimateDirectionRouteResponder responder) {
        this.responder = responder;
        this.context = context;
        this.latitudeOrigin = latitudeOrigin;
        this.longitudeOrigin = longitudeOrigin;
        this.latitudeDestination = latitudeDestination;
        this.longitudeDestination = longitudeDestination;
    }

    @Override
    protected EstimateRoute doInBackground(String... postParams) {

        List<LatLng> polyz = new ArrayList<>();

        // Created before the request so that every failure path still returns this object with its
        // default field values.
        EstimateRoute estimateRouteOut = new EstimateRoute();

        try {

            try {

                String requestUrl = "https://maps.googleapis.com/maps/api/directions/json?origin=" + latitudeOrigin + ","
                        + longitudeOrigin + "&destination=" + latitudeDestination + ","
                        + longitudeDestination + "&mode=driving"
                        + "&key=" + "YOUR_GOOGLE_MAPS_API_KEY";

                // The API key is left out of the log
                Log.d("getAddressFromLocation", requestUrl.substring(0, requestUrl.indexOf("&key=")));
                Request request = new Request.Builder()
                        .url(requestUrl)
                        .build();
                OkHttpClient client = new OkHttpClient();
                Response response = client.newCall(request).execute();
                JSONObject jsonObject = new JSONObject();
                // A missing or unsuccessful response is not parsed, and the result stays empty.
                if(response != null && response.isSuccessful()){

                    // string() reads the whole body into memory and closes the body, which is why
                    // only the failure branch closes the response explicitly.
                    String jsonData = response.body().string();
                    jsonObject = new JSONObject(jsonData);
                    JSONArray routes = jsonObject.getJSONArray("routes");

                    // An empty routes array leaves the result unchanged instead of failing on
                    // index 0.
                    if(routes.length() != 0){

                        // Get legs
                        JSONArray legs = routes.getJSONObject(0).getJSONArray("legs");
                        JSONArray steps = legs.getJSONObject(0).getJSONArray("steps"); //get steps
                        //Extract points...
                        List<LatLng> poly = PolyUtil.decode(routes.getJSONObject(0).getJSONObject("overview_polyline").getString("points"));

                        //Now for distance and time;
                        JSONObject distanceOb = legs.getJSONObject(0).getJSONObject("distance");
                        String distance = distanceOb.getString("text");
                        // In the Directions response the numeric value is in metres, for example
                        // 12345, and the text form is a rounded display string of that distance.
                        int distanceVal = distanceOb.getInt("value");
                        Log.d("EstimateSirectionRoute", "distance "+distance);

                        JSONObject durationOb = legs.getJSONObject(0).getJSONObject("duration");
                        String duration = durationOb.getString("text");
                        // Duration value is in seconds, for example 1800 for a text of about 30
                        // minutes.
                        int durationVal = durationOb.getInt("value");
                        Log.d("EstimateSirectionRoute", "duration "+duration);

                        // The fields are assigned only after every JSON lookup has succeeded, so a
                        // parse error never leaves a half-filled result. Only the first route and
                        // its first leg are used.
                        estimateRouteOut.route = poly;
                        estimateRouteOut.distance = distance;
                        estimateRouteOut.duration = duration;
                        estimateRouteOut.distanceVal = distanceVal;
                        estimateRouteOut.durationVal = durationVal;
                    }
                } else if (response != null) {
                    response.close();
                }


            } catch (Exception ex) {
                // Network and JSON errors are caught and printed here, so the task still completes
                // normally with the empty result.
                ex.printStackTrace();
            }


        } catch (SecurityException e){
            e.printStackTrace();
        }

        return estimateRouteOut;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        responder.EstimateDirectionRouteCancelled();
    }

    @Override
    protected void onPostExecute(EstimateRoute route) {
        super.onPostExecute(route);
        // The route is never null, but after a failure its fields hold only defaults, so callers
        // should check route before drawing.
        responder.EstimateDirectionRouteSend(route);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        responder.EstimateDirectionRouteSending();
    }
}
