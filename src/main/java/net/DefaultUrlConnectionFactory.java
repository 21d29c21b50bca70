/*
 * Opens a connection for a URL and casts it to HttpURLConnection, so a URL whose connection is not
 * HTTP fails with ClassCastException.
 */
package net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultUrlConnectionFactory implements UrlConnectionFactory
{
    @Override
    public HttpURLConnection open(URL url) throws IOException
    {
        return (HttpURLConnection) url.openConnection();
    }
}
