package vn.pelrevex.common.util
