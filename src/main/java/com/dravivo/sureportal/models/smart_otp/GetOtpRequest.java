package com.dravivo.sureportal.models.smart_otp;

/**
 * Body of GetOtp. No screen sends it.
 */
public class GetOtpRequest {
}
