// Stand-in for Vault's Chat service type (no registry serves it); the plug-in only declares a field of it.
package net.milkbowl.vault.chat;

public abstract class Chat {
}
