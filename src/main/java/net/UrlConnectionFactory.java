package net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the HTTP connection for a URL.
 */
public interface UrlConnectionFactory
{
    HttpURLConnection open(URL url) throws IOException;
}
