package com.daldevia.util;

/**
 * Event posted on EventBus; MainActivity logs it.
 */
public class CommonBus {
}
