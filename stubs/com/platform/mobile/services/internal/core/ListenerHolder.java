// Stand-in for the task library's ListenerHolder: client.service receives failures.
package com.platform.mobile.services.internal.core;

public class ListenerHolder {
    public Client client;

    public static class Client {
        public FailureService service;
    }

    public interface FailureService {
        void onFailure(int code, long id, Exception failure);
    }
}
