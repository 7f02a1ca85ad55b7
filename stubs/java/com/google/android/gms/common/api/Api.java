/*
 * Stand-in for Play services' Api: names a service a GoogleApiClient is built with
 * (GoogleApiClient.Builder.addApi), e.g. LocationServices.API or Auth.CREDENTIALS_API.
 */
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public interface ApiOptions {
        interface NotRequiredOptions extends ApiOptions {
        }

        interface NoOptions extends NotRequiredOptions {
        }
    }
}
