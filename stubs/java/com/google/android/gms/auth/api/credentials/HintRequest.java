/*
 * Stand-in for Play services' HintRequest: what the hint picker is asked for (phone numbers or
 * not) and how it looks (its CredentialPickerConfig).
 */
package com.google.android.gms.auth.api.credentials;

public final class HintRequest {
    private final CredentialPickerConfig hintPickerConfig;
    private final boolean phoneNumberIdentifierSupported;

    private HintRequest(CredentialPickerConfig hintPickerConfig, boolean phoneNumberIdentifierSupported) {
        this.hintPickerConfig = hintPickerConfig;
        this.phoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
    }

    public CredentialPickerConfig getHintPickerConfig() {
        return hintPickerConfig;
    }

    public boolean isPhoneNumberIdentifierSupported() {
        return phoneNumberIdentifierSupported;
    }

    public static final class Builder {
        private CredentialPickerConfig hintPickerConfig = new CredentialPickerConfig.Builder().build();
        private boolean phoneNumberIdentifierSupported;

        public Builder setHintPickerConfig(CredentialPickerConfig hintPickerConfig) {
            this.hintPickerConfig = hintPickerConfig;
            return this;
        }

        public Builder setPhoneNumberIdentifierSupported(boolean phoneNumberIdentifierSupported) {
            this.phoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
            return this;
        }

        /**
         * This stub builds even when no identifier type is asked for; Play services' builder
         * throws IllegalStateException when none is requested.
         */
        public HintRequest build() {
            return new HintRequest(hintPickerConfig, phoneNumberIdentifierSupported);
        }
    }
}
