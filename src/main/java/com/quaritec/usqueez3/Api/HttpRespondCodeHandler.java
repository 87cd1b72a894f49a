/*
 * Contract for reacting to HTTP status codes. In BaseHttpRespondHandler, checkResponse routes each
 * known code to the matching hook below.
 */
package com.quaritec.usqueez3.Api;

/**
 * Api error code handler
 */

public interface HttpRespondCodeHandler {

    void checkResponse(int errorCode);

    void unauthorized();


    void forbidden();

    void badRequest();

    void notFound();

    void internalServerError();


    void notImplemented();


    void badGateway();


    void serviceUnavailable();


    void gatewayTimeout();


    void networkConnectTimeout();
}
