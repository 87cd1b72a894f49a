/*
 * Default HttpRespondCodeHandler that sorts an HTTP status code into one hook per known status,
 * and each hook logs a Timber debug line whose tag names the code. checkResponse is the entry
 * point. A subclass can override a single hook, for example unauthorized, and keep the dispatch.
 * Codes not listed, including every 2xx and 3xx, reach default and do nothing.
 */
package com.quaritec.usqueez3.Api;

import timber.log.Timber;

public class BaseHttpRespondHandler implements HttpRespondCodeHandler {

    /**
     * Matches exact values only, so 429 or 505, for example, fall through to default and are
     * ignored.
     */
    @Override
    public void checkResponse(int code) {
        switch (code) {
            // 4xx Client Error
            case 401:
                unauthorized();
                break;

            case 403:
                forbidden();
                break;

            case 400:
                badRequest();
                break;

            case 404:
                notFound();
                break;

            // 5xx Server Error
            case 500:
                internalServerError();
                break;

            case 501:
                notImplemented();
                break;

            case 502:
                badGateway();
                break;

            case 503:
                serviceUnavailable();
                break;

            case 504:
                gatewayTimeout();
                break;

            // 599 is not a standard status. It only arrives if a caller or server passes it, and
            // it is then handled like the others.
            case 599:
                networkConnectTimeout();
                break;

            default:
                break;
        }
    }



    /**
     * The message is a single space and the status lives in the tag, so filter logcat by tag.
     * Nothing is printed unless a Timber tree is planted.
     */
    @Override
    public void unauthorized() {

        // 401 Unauthorized
        Timber.tag("HttpResponse 401 unauthorized").d(" ");

    }


    @Override
    public void forbidden(){

        // 403 Forbidden
        Timber.tag("HttpResponse 403 forbidden").d(" ");

    }


    @Override
    public void badRequest(){

        // 400 Bad Request
        Timber.tag("HttpResponse 400 Bad Request").d(" ");

    }


    @Override
    public void notFound(){

        // 404 Not Found
        Timber.tag("HttpResponse 404 not found").d(" ");

    }


    @Override
    public void internalServerError(){

        // 500 Internal Server Error
        Timber.tag("HttpResponse 500 internal server error").d(" ");

    }


    @Override
    public void notImplemented(){

        // 501 Not Implemented
        Timber.tag("HttpResponse 501 not implemented").d(" ");

    }


    @Override
    public void badGateway(){

        // 502 Bad Gateway
        Timber.tag("HttpResponse 502 bad gateway").d(" ");

    }


    @Override
    public void serviceUnavailable(){

        // 503 Service Unavailable
        Timber.tag("HttpResponse 503 service unavailable").d(" ");

    }


    @Override
    public void gatewayTimeout(){

        // 504 Gateway Timeout
        Timber.tag("HttpResponse 504 gateway timeout").d(" ");

    }


    @Override
    public void networkConnectTimeout(){

        // 599 Network Connect Timeout Error
        Timber.tag("HttpResponse 599 network connect timeout").d(" ");

    }


}
