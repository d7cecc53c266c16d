// Stands in for AgentWeb (com.just.agentweb, library not served here): only the type the app declares.
package com.just.agentweb;

public class AgentWeb {
}
