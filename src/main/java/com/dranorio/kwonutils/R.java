package com.dranorio.kwonutils;

public final class R {
}
