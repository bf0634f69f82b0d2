package com.dranorio.kwonutils;

/**
 * No attribute ids are listed here.
 */
public final class R$attr {
}
