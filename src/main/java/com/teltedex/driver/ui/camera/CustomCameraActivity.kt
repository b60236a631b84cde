package com.teltedex.driver.ui.camera

import androidx.appcompat.app.AppCompatActivity

/**
 * The in-app camera and gallery picker that the help screen opens with its CAMERA_OPTIONS extra.
 * The media grid (app.media.gallery) is built on it; its capture members come with the camera
 * callbacks that use them.
 */
class CustomCameraActivity : AppCompatActivity()
