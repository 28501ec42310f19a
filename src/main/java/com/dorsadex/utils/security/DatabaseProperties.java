/*
 * Holds database connection settings on top of the inherited username and password: a URL, a
 * connection limit defaulting to 30, and extra driver properties. Jackson ignores unknown JSON
 * fields when reading it.
 */
package com.dorsadex.utils.security;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;
import java.util.Objects;
import java.util.Properties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DatabaseProperties extends Credentials {

    private static final long serialVersionUID = 1400830812789494610L;

    private String url;

    private int maxConnections = 30;

    private Properties connectionProperties = new Properties();

    public DatabaseProperties() {

    }

    public DatabaseProperties(String username, String password) {
        super(username, password);
    }

    public DatabaseProperties(String username, String password, String url) {
        this(username, password);
        this.url = url;
    }

    /**
     * A null maxConnections keeps the default of 30, so an optional value can be passed straight
     * through.
     */
    public DatabaseProperties(String username, String password, String url, Integer maxConnections) {
        this(username, password, url);
        if (maxConnections != null) {
            this.maxConnections = maxConnections;
        }
    }

    public int getMaxConnections() {
        return maxConnections;
    }

    public void setMaxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Copies entries into the held Properties, overwriting keys already present; Properties is a
     * Hashtable, so a null map, key or value throws NullPointerException.
     */
    public void addConnectionProperties(Map<String, String> properties) {
        connectionProperties.putAll(properties);
    }

    /**
     * Returns the field itself, so changes the caller makes alter this object.
     */
    public Properties getConnectionProperties() {
        return connectionProperties;
    }

    /**
     * Equality covers the inherited fields, url and maxConnections but not connectionProperties;
     * the exact class check means a subclass instance never equals this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        DatabaseProperties that = (DatabaseProperties) o;
        return maxConnections == that.maxConnections &&
                Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), url, maxConnections);
    }
}
