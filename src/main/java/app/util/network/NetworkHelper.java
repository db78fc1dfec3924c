/*
 * Gives subclasses a reachability check against the server base address, and a way to split a file
 * into ordered Base64 text chunks.
 */
package app.util.network;

import android.content.Context;
import android.os.StrictMode;
import android.util.Base64;

import app.authorize.handler.RetrofitFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.Queue;

public abstract class NetworkHelper {
    public Context context;
    public Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    public boolean isServerReachable() {
        try {
            // Permits network calls on the current thread so this can run on the main thread; the
            // relaxed policy stays on that thread after the method returns.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            URL url = new URL(RetrofitFactory.serverUrl(""));
            URLConnection connection = url.openConnection();
            // Waits up to 60 seconds. Success only means a connection opened, whatever the server
            // would answer; any exception, including a malformed URL, returns false.
            connection.setConnectTimeout(1000 * 60);
            connection.connect();
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the file in 512 KB chunks and queues each as a Base64 string without line breaks, in
     * file order. An empty file gives an empty queue, and read errors propagate.
     */
    public Queue<String> encodeFileChunks(File file) throws IOException {
        int lenghtRead;
        final int BUFFER_SIZE = 512 * 1024;
        double totalPart = Math.ceil(file.length() / (long)BUFFER_SIZE);
        LinkedList<String> result = new LinkedList<String>();
        try (InputStream is = new BufferedInputStream(new FileInputStream(file))) {
            byte[] buffer = new byte[BUFFER_SIZE];
            while ((lenghtRead = is.read(buffer)) > 0) {
                byte[] output;
                // A full read is encoded straight from the buffer, which works because it is
                // encoded before the next read overwrites it. A short read is copied to an
                // exact-length array so stale bytes are not encoded. A 1,200,000-byte file read in
                // full chunks gives chunks of 524,288, 524,288 and 151,424 bytes.
                if (lenghtRead == BUFFER_SIZE) {
                    output = buffer;
                } else {
                    output = new byte[lenghtRead];
                    System.arraycopy(buffer, 0, output, 0, lenghtRead);
                }
                String encodedData = Base64.encodeToString(output, Base64.NO_WRAP);
                result.add(encodedData);
            }
        } catch (IOException ex) {
            throw ex;
        }
        return result;
    }
}
