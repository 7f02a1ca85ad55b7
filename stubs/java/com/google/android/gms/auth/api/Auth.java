/*
 * Stand-in for Play services' Auth: the Credentials API a GoogleApiClient is built with
 * (CREDENTIALS_API) and its entry point (CredentialsApi), whose phone-number hint picker here
 * offers no number.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.auth.api.credentials.HintPicker;
import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api<Api.ApiOptions.NoOptions> CREDENTIALS_API = new Api<>("Auth.CREDENTIALS_API");
    public static final CredentialsApi CredentialsApi = new HintPicker();

    private Auth() {
    }
}
