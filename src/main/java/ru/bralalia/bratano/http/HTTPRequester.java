/*
 * Base for requests sent with the Apache HTTP client: subclasses build the request and supply a
 * parser, and this class sends it, parses the body into an IServerAnswerTemplate and reports it.
 * request() runs the exchange on the AsyncTask thread pool and delivers the result on the main
 * thread, after giving hookOnServerAnswerReceived a chance to take it over. requestNotAsync runs
 * the same exchange on the calling thread and just returns the answer. Parameters stay in the map
 * between sends until removed or cleared.
 */
package ru.bralalia.bratano.http;

import android.os.AsyncTask;
import android.util.Log;

import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

import ru.bralalia.bratano.http.data.IServerAnswerTemplate;
import ru.bralalia.bratano.http.parsers.IHTTPResponsesParser;
import ru.bralalia.bratano.http.parsers.exceptions.ParseHTTPResponseException;
import ru.bralalia.bratano.http.utils.MySSLSocketFactory;

public abstract class HTTPRequester<T extends HttpUriRequest> implements IHTTPRequester {
    private static final String LOG_TAG = "DOC_HTTP";
    /**
     * A HashMap, so adding a name that already exists replaces its value; subclasses read it when
     * building the body.
     */
    protected Map<String, Object> httpParams = new HashMap<String, Object>();

    protected String url;
    protected ServerRequesterListener serverRequesterListener;
    private AsyncTask<Void, Void, IServerAnswerTemplate> task;

    /**
     * Written by the background thread before parsing, so it holds the body even when parsing
     * failed, and keeps the previous send's body when the request itself failed.
     */
    private String rawResponse;

    public HTTPRequester(String mURL) {
        this.url = mURL;
    }

    @Override
    public void setURL(String url) {
        this.url = url;
    }

    @Override
    public void addParam(String name, Object value) {
        httpParams.put(name, value);
    }

    @Override
    public Object getParam(String name) {
        return httpParams.get(name);
    }

    @Override
    public void removeParam(String name) {
        httpParams.remove(name);
    }

    @Override
    public void clearParams() {
        httpParams.clear();
    }

    @Override
    public void request() {
        // Cancels an earlier task first; a cancelled AsyncTask skips onPostExecute, so a
        // still-running earlier send no longer reports to the listener.
        stop();
        task = new AsyncTask<Void, Void, IServerAnswerTemplate>() {

            @Override
            protected IServerAnswerTemplate doInBackground(Void... voids) {
                return doAsyncRequest();
            }

            @Override
            protected void onPostExecute(IServerAnswerTemplate serverAnswerTemplate) {
                if (serverAnswerTemplate == null) {// request or parse failed
                    if (serverRequesterListener != null) {
                        serverRequesterListener.onRequestFailed(HTTPRequester.this);
                    }
                } else {
                    // A parsed answer reaches onRequestSuccess even when the server reports
                    // failure, so listeners must check isSuccess; a hook returning true suppresses
                    // the callback.
                    if (!(hookOnServerAnswerReceived(serverAnswerTemplate))) {
                        if (serverRequesterListener != null) {
                            serverRequesterListener.onRequestSuccess(HTTPRequester.this, serverAnswerTemplate);
                        }
                    }
                }
            }
        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public IServerAnswerTemplate requestNotAsync() {
        // Blocking call on the caller's thread, with no task, hook or listener; null means the
        // request or the parse failed.
        return doAsyncRequest();
    }


    @Override
    public void stop() {
        if (task != null) {
            // Passing true lets the running background thread be interrupted.
            task.cancel(true);
        }
    }

    @Override
    public void setServerRequesterListener(ServerRequesterListener serverRequesterListener) {
        this.serverRequesterListener = serverRequesterListener;
    }

    @Override
    public String getRawResponse() {
        return rawResponse;
    }


    private IServerAnswerTemplate doAsyncRequest() {
        HttpClient client = null;
        try {

            // A fresh client is built per call, and its connection manager is shut down in finally
            // whether the exchange succeeded or not.
            client = generateHttpClient();

            Log.d(LOG_TAG, "<HTTP_SESSION>");

            if (!url.contains("token"))
                Log.d(LOG_TAG, "URL: " + url);

            HttpResponse httpResponse = client.execute(generateRequest());
            String httpResponseString = EntityUtils.toString(httpResponse.getEntity());

            // the body may carry auth tokens, so only its size is logged
            Log.d(LOG_TAG, "RESPONSE: " + httpResponseString.length() + " chars");

            rawResponse = httpResponseString;

            try {
                // A parse failure and any other exception both end with a null return after
                // logging.
                return getParser().parse(httpResponseString);
            } catch (ParseHTTPResponseException e) {
                new StringBuilder("Parse exception\n").append("Response:\n").append(httpResponseString);
                Log.d(LOG_TAG, "Parse error: " + e.toString());
            }
        } catch (Exception e) {
            Log.d(LOG_TAG, "Request error: " + e.toString());
        } finally {
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
            Log.d(LOG_TAG, "</HTTP_SESSION>");
        }
        return null;
    }

    /**
     * Both are in milliseconds: 60 s to connect and 60 s of silence while reading.
     */
    private static final int CONNECTION_TIMEOUT = 60000;
    private static final int SO_TIMEOUT = 60000;

    private AbstractHttpClient generateHttpClient() throws Exception {
        // This local shadows the field of the same name; the request parameters are not touched
        // here.
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, CONNECTION_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT);

        HttpProtocolParams.setContentCharset(httpParams, "utf-8");

        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        trustStore.load(null, null);

        SSLSocketFactory sf = new MySSLSocketFactory(trustStore);
        sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        registry.register(new Scheme("https", sf, 80));

        new ThreadSafeClientConnManager(httpParams, registry);
        return new DefaultHttpClient(httpParams);
    }


    protected abstract T generateRequest() throws Exception;

    protected abstract IHTTPResponsesParser<?> getParser();


    /**
     * @param serverAnswerTemplate server's response
     * @return true if the answer was handled here and the listener must not be notified
     */
    protected boolean hookOnServerAnswerReceived(IServerAnswerTemplate serverAnswerTemplate) {
        return false;
    }
}
