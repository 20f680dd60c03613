// Stand-in for the image loading library's entry class under its shrunk name (Glide): the same class
// as com.bumptech.glide.Glide.
package com.bumptech.glide;

public class b_2 extends Glide {
}
