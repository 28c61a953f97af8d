package com.elravo.sdk.business.engine;

/**
 * Plain stand-in for the SDK's ad engine, which is not rebuilt here; config services only hold it.
 */
public class AdEngine {
}
