/*
 * Holds a user name and password as a mutable, serializable value. Equality and hash code both
 * come from the two fields, so two instances with the same pair compare equal and land in the same
 * hash bucket.
 */
package com.dorsadex.utils.security;

import java.io.Serializable;
import java.util.Objects;

/**
 * A user name and password, the base of connection settings such as {@link DatabaseProperties}.
 */
public class Credentials implements Serializable {

    private static final long serialVersionUID = 6311982410275540815L;

    private String username;

    private String password;

    /**
     * Both fields stay null until the setters run.
     */
    public Credentials() {

    }

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing exact runtime classes rather than using instanceof means a subclass instance
        // never equals a plain Credentials with the same pair, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;
        Credentials that = (Credentials) o;
        return Objects.equals(username, that.username) &&
                Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(username, password);
    }
}
