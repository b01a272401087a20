package com.cysalia.common.core.utiles.jwt;

/**
 * What a token says of its user.
 */
public interface IJWTInfo {
    /** The username. */
    String getUniqueName();

    String getId();

    String getName();

    String getRoleId();
}
