/*
 * The file kind each MFile stores, carried along when it is serialized.
 */
package com.telravio.lockimagevideo.model;

public enum MFileType {
    IMAGE, VIDEO, NA
}
