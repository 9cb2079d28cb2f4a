package ru.bralalia.bratano.ui.fragments.address.search
