/*
 * Sends a form-encoded HTTP request with Apache HttpClient and returns the response body as a
 * string, or null on failure. requestWithPid wraps a single "pid" parameter and calls request,
 * which picks POST or GET, opens a fresh client per call and shuts it down afterward; the result
 * is also kept in the static lastResponse.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpRequester {

	/**
	 * Shared by every instance and call: the response of the latest call, or null when its request
	 * failed.
	 */
	static String lastResponse = null;
	
	public String requestWithPid(String url,int method, String pid){
		
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("pid", pid));
		return request(url, method, param);

	}
	
	// method: 2 sends a POST request, 1 sends a GET request
	public String request(String url,int method, List<NameValuePair> param){
		
		// Resetting first means any caught exception returns null instead of an earlier call's
		// body.
		lastResponse = null;
		HttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = null;

			if (method == 2)
            {
				// send post request
                HttpPost request = new HttpPost(url);
                if(param!=null)
                	request.setEntity(new UrlEncodedFormEntity(param));
                response = client.execute(request);
            }
            else if (method == 1)
            {
                // send get request
            	String urlWithParam = url;
            	// For GET the parameters are appended as a UTF-8 form-encoded query string, e.g.
            	// pid "a b" gives url?pid=a+b.
            	if(param!=null)
                	urlWithParam += "?"+ URLEncodedUtils.format(param, "utf-8");
                HttpGet request = new HttpGet(urlWithParam);
                response = client.execute(request);
            }
			
			lastResponse = EntityUtils.toString(response.getEntity());

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The finally block shuts the connection manager down after success and after every
			// caught failure, since each call makes its own client.
			client.getConnectionManager().shutdown();
		}
		return lastResponse;
		
	}

}
