package com.zalvoto.gateway.service;

public interface IControllerRemote extends java.rmi.Remote {
}
