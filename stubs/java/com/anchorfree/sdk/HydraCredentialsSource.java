package com.anchorfree.sdk;

/** Stand-in for the VPN SDK's hydra credentials source (named by class only). */
public class HydraCredentialsSource {
}
