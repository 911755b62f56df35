package com.zalvoto.gateway.service;

public interface IControllerRemoteAdmin extends java.rmi.Remote {
}
