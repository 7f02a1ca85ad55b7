/*
 * Stand-in for the kbeanie multipicker's ChosenImage: a picked image file (see ChosenFile).
 */
package com.kbeanie.multipicker.api.entity;

public class ChosenImage extends ChosenFile {
}
