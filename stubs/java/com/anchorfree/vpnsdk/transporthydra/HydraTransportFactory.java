package com.anchorfree.vpnsdk.transporthydra;

/** Stand-in for the VPN SDK's hydra transport factory (named by class only). */
public class HydraTransportFactory {
}
